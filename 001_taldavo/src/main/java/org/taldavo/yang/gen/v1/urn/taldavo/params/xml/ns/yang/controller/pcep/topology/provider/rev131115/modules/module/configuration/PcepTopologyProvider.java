/*
 * Declares the read-only view of one configuration entry: getters for its settings, a QName
 * constant that names it, and the DataObject, Augmentable and Configuration contracts it joins.
 * PcepTopologyProviderBuilder fills in these values through its setters, and build() returns an
 * implementation whose fields are final. The builder's copy constructor reads an existing instance
 * back through these same getters.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration;

import java.util.List;

import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.PortNumber;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.module.Configuration;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.Client;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.DataProvider;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.Dispatcher;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.RpcRegistry;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.Scheduler;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.StatefulPlugin;
import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

public interface PcepTopologyProvider
    extends
    DataObject,
    Augmentable<PcepTopologyProvider>,
    Configuration
{


    /**
     * Names this node by namespace, revision and local name; being a static interface field, it is
     * created once when the interface is initialized.
     */
    QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15","pcep-topology-provider").intern();

    DataProvider getDataProvider();

    RpcRegistry getRpcRegistry();

    Dispatcher getDispatcher();

    Scheduler getScheduler();

    StatefulPlugin getStatefulPlugin();

    TopologyId getTopologyId();

    IpAddress getListenAddress();

    PortNumber getListenPort();

    /**
     * For objects made by PcepTopologyProviderBuilder this is the same list reference passed to
     * setClient, since neither the builder nor the built object copies it, so later changes to
     * that list show up here.
     */
    List<Client> getClient();

    /**
     * Boxed, so null means no value was set; the builder leaves it null unless setRpcTimeout is
     * called, and equals, hashCode and toString all accept that null.
     */
    Short getRpcTimeout();

}
