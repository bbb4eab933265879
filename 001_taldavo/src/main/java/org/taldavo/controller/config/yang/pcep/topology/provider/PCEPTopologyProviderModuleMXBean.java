/*
 * Declares the configurable attributes of the topology provider module as getter and setter pairs.
 * These cover references to other modules by ObjectName, the topology id, the listen address and
 * port, the list of clients and an RPC timeout.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.List;

import javax.management.ObjectName;

import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.PortNumber;
import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;

public interface PCEPTopologyProviderModuleMXBean {
	public ObjectName getScheduler();
	public void setScheduler(ObjectName scheduler);
	public ObjectName getRpcRegistry();
	public void setRpcRegistry(ObjectName rpcRegistry);
	public ObjectName getStatefulPlugin();
	public void setStatefulPlugin(ObjectName statefulPlugin);
	public TopologyId getTopologyId();
	public void setTopologyId(TopologyId topologyId);
	public IpAddress getListenAddress();
	public void setListenAddress(IpAddress listenAddress);
	/**
	 * Each Client carries an address and a password. The list type itself places no uniqueness
	 * rule on its entries.
	 */
	public List<Client> getClient();
	public void setClient(List<Client> client);
	public ObjectName getDataProvider();
	public void setDataProvider(ObjectName dataProvider);
	public ObjectName getDispatcher();
	public void setDispatcher(ObjectName dispatcher);
	public PortNumber getListenPort();
	public void setListenPort(PortNumber listenPort);
	public Short getRpcTimeout();
	public void setRpcTimeout(Short rpcTimeout);
}
