/*
 * Holds the configuration of a PCEP topology provider module as JMX-visible attributes and turns
 * it into live service references. Five attributes are ObjectName references to other modules.
 * validate() checks them through the dependency resolver, and resolveDependencies() looks up the
 * matching instances, which the protected getters then expose; it also hands the resolver to each
 * configured client. isSame() decides whether a new configuration matches an old one closely
 * enough for the old running instance to be kept, while equals() and hashCode() look only at the
 * module identifier. Subclasses can add checks through customValidation().
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.management.ObjectName;

import org.taldavo.bgpcep.pcep.topology.provider.TopologySessionListenerFactory;
import org.taldavo.bgpcep.programming.spi.InstructionScheduler;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.RuntimeBeanRegistratorAwareModule;
import org.taldavo.controller.config.api.annotations.RequireInterface;
import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;
import org.taldavo.controller.config.yang.md.sal.binding.DataBrokerServiceInterface;
import org.taldavo.controller.config.yang.md.sal.binding.RpcProviderRegistryServiceInterface;
import org.taldavo.controller.config.yang.pcep.PCEPDispatcherServiceInterface;
import org.taldavo.controller.config.yang.programming.spi.InstructionSchedulerServiceInterface;
import org.taldavo.controller.md.sal.binding.api.DataBroker;
import org.taldavo.controller.sal.binding.api.RpcProviderRegistry;
import org.taldavo.protocol.pcep.PCEPDispatcher;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.PortNumber;
import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ModuleQName(namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider", name = "odl-pcep-topology-provider-cfg", revision = "2013-11-15")
public abstract class AbstractPCEPTopologyProviderModule extends
		org.taldavo.controller.config.spi.AbstractModule<AbstractPCEPTopologyProviderModule> implements
		PCEPTopologyProviderModuleMXBean, TopologyReferenceServiceInterface, RuntimeBeanRegistratorAwareModule {
	private static final Logger LOG = LoggerFactory.getLogger(AbstractPCEPTopologyProviderModule.class);
	/**
	 * Each attribute has a JmxAttribute constant paired with its field. The constant is what
	 * validate(), resolveDependencies() and isSame() pass to the resolver alongside the field's
	 * value.
	 */
	public static final JmxAttribute schedulerJmxAttribute = new JmxAttribute("Scheduler");
	private ObjectName scheduler;
	public static final JmxAttribute rpcRegistryJmxAttribute = new JmxAttribute("RpcRegistry");
	private ObjectName rpcRegistry;
	public static final JmxAttribute statefulPluginJmxAttribute = new JmxAttribute("StatefulPlugin");
	private ObjectName statefulPlugin;
	public static final JmxAttribute topologyIdJmxAttribute = new JmxAttribute("TopologyId");
	private TopologyId topologyId;
	public static final JmxAttribute listenAddressJmxAttribute = new JmxAttribute("ListenAddress");
	private IpAddress listenAddress = new IpAddress("0.0.0.0".toCharArray());
	public static final JmxAttribute clientJmxAttribute = new JmxAttribute("Client");
	/**
	 * Starts empty rather than null, but setClient accepts null, which is why
	 * resolveDependencies() and the factory's copyClients guard against it.
	 */
	private List<Client> client = new ArrayList<Client>();
	public static final JmxAttribute dataProviderJmxAttribute = new JmxAttribute("DataProvider");
	private ObjectName dataProvider;
	public static final JmxAttribute dispatcherJmxAttribute = new JmxAttribute("Dispatcher");
	private ObjectName dispatcher;
	public static final JmxAttribute listenPortJmxAttribute = new JmxAttribute("ListenPort");
	/**
	 * Defaults to port 4189, parsed from a string into an Integer before being wrapped.
	 */
	private PortNumber listenPort = new PortNumber(Integer.valueOf("4189"));
	public static final JmxAttribute rpcTimeoutJmxAttribute = new JmxAttribute("RpcTimeout");
	/**
	 * Defaults to 30; this class only stores, copies and compares the value.
	 */
	private Short rpcTimeout = Short.valueOf("30");

	/**
	 * Stays null until the framework calls setRuntimeBeanRegistrator.
	 */
	private PCEPTopologyProviderRuntimeRegistrator rootRuntimeBeanRegistratorWrapper;
	/**
	 * The five resolved dependencies below are assigned only in resolveDependencies(); before it
	 * runs, their protected getters return null.
	 */
	private InstructionScheduler schedulerDependency;
	private RpcProviderRegistry rpcRegistryDependency;
	private TopologySessionListenerFactory statefulPluginDependency;
	private DataBroker dataProviderDependency;
	private PCEPDispatcher dispatcherDependency;

	public AbstractPCEPTopologyProviderModule(final org.taldavo.controller.config.api.ModuleIdentifier identifier,
			final org.taldavo.controller.config.api.DependencyResolver dependencyResolver) {
		super(identifier, dependencyResolver);
	}

	/**
	 * Used when replacing an existing module: the old module and its running instance are passed
	 * up so that canReuseInstance and reuseInstance can keep that instance.
	 */
	public AbstractPCEPTopologyProviderModule(final org.taldavo.controller.config.api.ModuleIdentifier identifier,
			final org.taldavo.controller.config.api.DependencyResolver dependencyResolver,
			final org.taldavo.controller.config.yang.pcep.topology.provider.AbstractPCEPTopologyProviderModule oldModule,
			final java.lang.AutoCloseable oldInstance) {
		super(identifier, dependencyResolver, oldModule, oldInstance);

	}

	public PCEPTopologyProviderRuntimeRegistrator getRootRuntimeBeanRegistratorWrapper() {
		return rootRuntimeBeanRegistratorWrapper;
	}

	@Override
	public void setRuntimeBeanRegistrator(final RootRuntimeBeanRegistrator rootRuntimeBeanRegistrator) {
		// Wraps the framework's registrator in a PCEP-specific type, which
		// getRootRuntimeBeanRegistratorWrapper() hands out.
		this.rootRuntimeBeanRegistratorWrapper = new PCEPTopologyProviderRuntimeRegistrator(
				rootRuntimeBeanRegistrator);
	}

	@Override
	public void validate() {
		// Checks only the five ObjectName references, each against the service interface it must
		// offer. topologyId, listenAddress, client, listenPort and rpcTimeout are not checked
		// here, and customValidation() runs after all five reference checks.
		dependencyResolver.validateDependency(InstructionSchedulerServiceInterface.class, scheduler,
				schedulerJmxAttribute);
		dependencyResolver.validateDependency(RpcProviderRegistryServiceInterface.class, rpcRegistry,
				rpcRegistryJmxAttribute);
		dependencyResolver.validateDependency(TopologySessionListenerFactoryServiceInterface.class, statefulPlugin,
				statefulPluginJmxAttribute);
		dependencyResolver.validateDependency(DataBrokerServiceInterface.class, dataProvider, dataProviderJmxAttribute);
		dependencyResolver
				.validateDependency(PCEPDispatcherServiceInterface.class, dispatcher, dispatcherJmxAttribute);
		customValidation();
	}

	/**
	 * Hook for additional validation, called at the end of validate().
	 */
	protected void customValidation() {
		// do nothing by default
	}

	protected final InstructionScheduler getSchedulerDependency() {
		return schedulerDependency;
	}

	protected final RpcProviderRegistry getRpcRegistryDependency() {
		return rpcRegistryDependency;
	}

	protected final TopologySessionListenerFactory getStatefulPluginDependency() {
		return statefulPluginDependency;
	}

	protected final DataBroker getDataProviderDependency() {
		return dataProviderDependency;
	}

	protected final PCEPDispatcher getDispatcherDependency() {
		return dispatcherDependency;
	}

	protected final void resolveDependencies() {
		// Must run before any get...Dependency getter is used, since this is the only place those
		// fields are assigned. The lookup order here differs from validate(), and each lookup uses
		// the same JmxAttribute constant as its validation.
		schedulerDependency = dependencyResolver.resolveInstance(InstructionScheduler.class,
				scheduler, schedulerJmxAttribute);
		statefulPluginDependency = dependencyResolver.resolveInstance(
				TopologySessionListenerFactory.class, statefulPlugin, statefulPluginJmxAttribute);
		dispatcherDependency = dependencyResolver.resolveInstance(PCEPDispatcher.class, dispatcher,
				dispatcherJmxAttribute);
		rpcRegistryDependency = dependencyResolver.resolveInstance(RpcProviderRegistry.class,
				rpcRegistry, rpcRegistryJmxAttribute);
		dataProviderDependency = dependencyResolver.resolveInstance(DataBroker.class, dataProvider,
				dataProviderJmxAttribute);

		// The null check is needed because setClient can store null; every client in a non-null
		// list receives this module's resolver.
		if (client != null) {
			for (Client cli : client) {
				cli.injectDependencyResolver(dependencyResolver);
			}
		}
	}

	@Override
	public boolean canReuseInstance(final AbstractPCEPTopologyProviderModule oldModule) {
		// Reuse is allowed exactly when isSame(oldModule) holds, and reuseInstance then returns
		// the old instance unchanged with no reconfiguration.
		return isSame(oldModule);
	}

	@Override
	public java.lang.AutoCloseable reuseInstance(final java.lang.AutoCloseable oldInstance) {
		return oldInstance;
	}

	/**
	 * Returns true if all attributes of this instance equal those of <code>other</code>
	 * and every referenced dependency can be reused.
	 *
	 * @return true if this instance is equal to <code>other</code>
	 */
	public boolean isSame(final AbstractPCEPTopologyProviderModule other) {
		// A null argument is treated as an error rather than a mismatch.
		if (other == null) {
			throw new IllegalArgumentException("Parameter 'other' is null");
		}

		// For each reference, equal names are not enough: the resolver must also report that the
		// referenced dependency can be reused. For example, if both modules name the same
		// scheduler but the resolver refuses reuse, the method returns false and the old instance
		// is not kept. The check uses this module's name, which by then equals the other's.
		if (!Objects.deepEquals(scheduler, other.scheduler)) {
			return false;
		}

		if (scheduler != null) {
			if (!dependencyResolver.canReuseDependency(scheduler, schedulerJmxAttribute)) {
				return false;
			}
		}

		if (!Objects.deepEquals(rpcRegistry, other.rpcRegistry)) {
			return false;
		}

		if (rpcRegistry != null) {
			if (!dependencyResolver.canReuseDependency(rpcRegistry, rpcRegistryJmxAttribute)) {
				return false;
			}
		}

		if (!Objects.deepEquals(statefulPlugin, other.statefulPlugin)) {
			return false;
		}

		if (statefulPlugin != null) {
			if (!dependencyResolver.canReuseDependency(statefulPlugin, statefulPluginJmxAttribute)) {
				return false;
			}
		}

		// Plain values are only compared, since there is no dependency to ask the resolver about.
		if (!Objects.deepEquals(topologyId, other.topologyId)) {
			return false;
		}

		if (!Objects.deepEquals(listenAddress, other.listenAddress)) {
			return false;
		}

		// List equality compares elements in order using Client's own equals. The same clients in
		// another order count as different, and null differs from an empty list.
		if (!Objects.deepEquals(client, other.client)) {
			return false;
		}

		if (!Objects.deepEquals(dataProvider, other.dataProvider)) {
			return false;
		}

		if (dataProvider != null) {
			if (!dependencyResolver.canReuseDependency(dataProvider, dataProviderJmxAttribute)) {
				return false;
			}
		}

		if (!Objects.deepEquals(dispatcher, other.dispatcher)) {
			return false;
		}

		if (dispatcher != null) {
			if (!dependencyResolver.canReuseDependency(dispatcher, dispatcherJmxAttribute)) {
				return false;
			}
		}

		if (!Objects.deepEquals(listenPort, other.listenPort)) {
			return false;
		}

		if (!Objects.deepEquals(rpcTimeout, other.rpcTimeout)) {
			return false;
		}

		return true;
	}

	@Override
	public boolean equals(final Object o) {
		// Equality depends only on the identifier and the exact runtime class, not on attribute
		// values; isSame is the method that compares configuration.
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final AbstractPCEPTopologyProviderModule that = (AbstractPCEPTopologyProviderModule) o;
		return identifier.equals(that.identifier);
	}

	@Override
	public int hashCode() {
		// Hashes the same identifier that equals compares, so the two stay consistent.
		return identifier.hashCode();
	}

	@Override
	public ObjectName getScheduler() {
		return scheduler;
	}

	@Override
	@RequireInterface(InstructionSchedulerServiceInterface.class)
	public void setScheduler(ObjectName scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public ObjectName getRpcRegistry() {
		return rpcRegistry;
	}

	@Override
	@RequireInterface(RpcProviderRegistryServiceInterface.class)
	public void setRpcRegistry(ObjectName rpcRegistry) {
		this.rpcRegistry = rpcRegistry;
	}

	@Override
	public ObjectName getStatefulPlugin() {
		return statefulPlugin;
	}

	@Override
	@RequireInterface(TopologySessionListenerFactoryServiceInterface.class)
	public void setStatefulPlugin(ObjectName statefulPlugin) {
		this.statefulPlugin = statefulPlugin;
	}

	@Override
	public TopologyId getTopologyId() {
		return topologyId;
	}

	@Override
	public void setTopologyId(TopologyId topologyId) {
		this.topologyId = topologyId;
	}

	@Override
	public IpAddress getListenAddress() {
		return listenAddress;
	}

	@Override
	public void setListenAddress(IpAddress listenAddress) {
		this.listenAddress = listenAddress;
	}

	@Override
	public List<Client> getClient() {
		return client;
	}

	@Override
	public void setClient(List<Client> client) {
		// Stores the list exactly as given, including null, without copying it.
		this.client = client;
	}

	@Override
	public ObjectName getDataProvider() {
		return dataProvider;
	}

	@Override
	@RequireInterface(DataBrokerServiceInterface.class)
	public void setDataProvider(ObjectName dataProvider) {
		this.dataProvider = dataProvider;
	}

	@Override
	public ObjectName getDispatcher() {
		return dispatcher;
	}

	@Override
	@RequireInterface(PCEPDispatcherServiceInterface.class)
	public void setDispatcher(ObjectName dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public PortNumber getListenPort() {
		return listenPort;
	}

	@Override
	public void setListenPort(PortNumber listenPort) {
		this.listenPort = listenPort;
	}

	@Override
	public Short getRpcTimeout() {
		return rpcTimeout;
	}

	@Override
	public void setRpcTimeout(Short rpcTimeout) {
		this.rpcTimeout = rpcTimeout;
	}

	public Logger getLogger() {
		return LOG;
	}
}
