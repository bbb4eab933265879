/*
 * Builds PCEPTopologyProviderModule objects for the config framework, either fresh or as
 * replacements for a running module. A replacement receives every attribute of the old module and
 * also carries the old module and its instance, so the old instance can be reused later. When the
 * old module cannot be cast to the current class, its attributes are read reflectively by getter
 * name instead. Only the client list is copied into new objects; every other value is passed along
 * by reference.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.osgi.framework.BundleContext;

@ModuleQName(namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider", name = "odl-pcep-topology-provider-cfg", revision = "2013-11-15")
public abstract class AbstractPCEPTopologyProviderModuleFactory implements
org.taldavo.controller.config.spi.ModuleFactory {

	/**
	 * Used as the factory name in every ModuleIdentifier built here, so modules of this kind share
	 * it and differ only by instance name.
	 */
	public static final String NAME = "pcep-topology-provider";

	@Override
	public final String getImplementationName() {
		return NAME;
	}

	private static final Set<Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface>> serviceIfcs;

	static {
		// Holds a single interface and is wrapped as unmodifiable, so callers of
		// getImplementedServiceIntefaces cannot change it.
		Set<Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface>> serviceIfcs2 = new java.util.HashSet<>();
		serviceIfcs2.add(org.taldavo.controller.config.yang.pcep.topology.provider.TopologyReferenceServiceInterface.class);
		serviceIfcs = java.util.Collections.unmodifiableSet(serviceIfcs2);
	}

	@Override
	public final boolean isModuleImplementingServiceInterface(
			Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface> serviceInterface) {
		// Returns true when the requested interface is TopologyReferenceServiceInterface or one of
		// its supertypes, because isAssignableFrom runs from the requested type to each listed
		// one. A subtype of it returns false.
		for (Class<?> i : serviceIfcs) {
			if (serviceInterface.isAssignableFrom(i)) {
				return true;
			}
		}
		return false;
	}

	public Set<Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface>> getImplementedServiceIntefaces() {
		return serviceIfcs;
	}

	@Override
	public Module createModule(String instanceName, DependencyResolver dependencyResolver,
			BundleContext bundleContext) {
		return instantiateModule(instanceName, dependencyResolver, bundleContext);
	}

	@Override
	public Module createModule(String instanceName, DependencyResolver dependencyResolver,
			DynamicMBeanWithInstance old, BundleContext bundleContext) throws Exception {
		PCEPTopologyProviderModule oldModule;
		// Any exception from the cast, such as a ClassCastException when the old module's class
		// came from another class loader, sends control to the reflective path.
		try {
			oldModule = (PCEPTopologyProviderModule) old.getModule();
		} catch (Exception ex) {
			// In case of class reloading
			return handleChangedClass(dependencyResolver, old, bundleContext);
		}

		// The old module and its instance go to the constructor so reuse stays possible. The ten
		// setters then copy every attribute, so a new attribute needs a line here and another in
		// handleChangedClass.
		PCEPTopologyProviderModule module = instantiateModule(instanceName, dependencyResolver, oldModule, old
				.getInstance(), bundleContext);
		module.setScheduler(oldModule.getScheduler());
		module.setRpcRegistry(oldModule.getRpcRegistry());
		module.setStatefulPlugin(oldModule.getStatefulPlugin());
		module.setTopologyId(oldModule.getTopologyId());
		module.setListenAddress(oldModule.getListenAddress());
		module.setClient(copyClients(oldModule.getClient()));
		module.setDataProvider(oldModule.getDataProvider());
		module.setDispatcher(oldModule.getDispatcher());
		module.setListenPort(oldModule.getListenPort());
		module.setRpcTimeout(oldModule.getRpcTimeout());
		return module;
	}

	public PCEPTopologyProviderModule instantiateModule(String instanceName, DependencyResolver dependencyResolver,
			PCEPTopologyProviderModule oldModule, java.lang.AutoCloseable oldInstance, BundleContext bundleContext) {
		return new PCEPTopologyProviderModule(new org.taldavo.controller.config.api.ModuleIdentifier(
				NAME,
				instanceName), dependencyResolver, oldModule, oldInstance);
	}

	public PCEPTopologyProviderModule instantiateModule(String instanceName, DependencyResolver dependencyResolver,
			BundleContext bundleContext) {
		return new PCEPTopologyProviderModule(new org.taldavo.controller.config.api.ModuleIdentifier(
				NAME,
				instanceName), dependencyResolver);
	}

	/**
	 * Unlike the normal path of createModule, the constructor here receives neither the old module
	 * nor its instance. Each getter is found by name on the old object's class. A missing getter
	 * throws NoSuchMethodException, and an exception inside a getter arrives wrapped in
	 * InvocationTargetException; both propagate to the caller.
	 */
	public PCEPTopologyProviderModule handleChangedClass(DependencyResolver dependencyResolver,
			DynamicMBeanWithInstance old, BundleContext bundleContext) throws Exception {
		ModuleIdentifier identifier = old.getModule().getIdentifier();
		String instanceName = identifier.getInstanceName();
		PCEPTopologyProviderModule newModule = new PCEPTopologyProviderModule(new org.taldavo.controller.config.api.ModuleIdentifier(
				NAME,
				instanceName), dependencyResolver);
		Module oldModule = old.getModule();

		Class<? extends Module> oldModuleClass = oldModule.getClass();
		newModule.setScheduler((ObjectName) oldModuleClass.getMethod("getScheduler").invoke(oldModule));
		newModule.setRpcRegistry((ObjectName) oldModuleClass.getMethod("getRpcRegistry").invoke(oldModule));
		newModule.setStatefulPlugin((ObjectName) oldModuleClass.getMethod("getStatefulPlugin").invoke(oldModule));
		newModule.setTopologyId((org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId) oldModuleClass
				.getMethod("getTopologyId").invoke(oldModule));
		newModule.setListenAddress((org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress) oldModuleClass
				.getMethod("getListenAddress").invoke(oldModule));
		// Unchecked cast: the element type is not verified, so a list of another type fails when
		// its elements are copied.
		newModule.setClient(copyClients((List<Client>) oldModuleClass
				.getMethod("getClient").invoke(oldModule)));
		newModule.setDataProvider((ObjectName) oldModuleClass.getMethod("getDataProvider").invoke(oldModule));
		newModule.setDispatcher((ObjectName) oldModuleClass.getMethod("getDispatcher").invoke(oldModule));
		newModule.setListenPort((org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.PortNumber) oldModuleClass
				.getMethod("getListenPort").invoke(oldModule));
		newModule.setRpcTimeout((java.lang.Short) oldModuleClass.getMethod("getRpcTimeout").invoke(oldModule));
		return newModule;
	}

	/**
	 * The old module is the running one, so its clients are copied: editing the new module's
	 * clients must not change the running configuration.
	 */
	private static List<Client> copyClients(List<Client> clients) {
		// Null stays null, so a null list is never turned into an empty one. Only address and
		// password are copied: two clients in give a new list of two new Client objects that share
		// the same address and password values.
		if (clients == null) {
			return null;
		}
		List<Client> copy = new ArrayList<>(clients.size());
		for (Client client : clients) {
			Client c = new Client();
			c.setAddress(client.getAddress());
			c.setPassword(client.getPassword());
			copy.add(c);
		}
		return copy;
	}

	@Deprecated
	public PCEPTopologyProviderModule handleChangedClass(DynamicMBeanWithInstance old) throws Exception {
		throw new UnsupportedOperationException("Class reloading is not supported");
	}

	@Override
	public Set<PCEPTopologyProviderModule> getDefaultModules(DependencyResolverFactory dependencyResolverFactory,
			BundleContext bundleContext) {
		// No modules are created by default; the returned set is empty and can be modified by the
		// caller.
		return new HashSet<>();
	}
}
