/*
 * Creates configuration modules of type Stateful07TopologySessionListenerModule under the fixed
 * implementation name NAME, and reports which service interface they provide. A new instance goes
 * from the three-argument createModule to instantiateModule. A reconfigured instance goes through
 * the four-argument createModule. That method reuses the old module and its live instance when the
 * old module casts to the expected class. Otherwise it falls back to handleChangedClass, which
 * builds a fresh module under the same instance name. The service-interface set is built once when
 * the class loads and is shared read-only by every caller.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.osgi.framework.BundleContext;

@ModuleQName
(
	namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider",
	name = "odl-pcep-topology-provider-cfg",
	revision = "2013-11-15"
)
public abstract class AbstractStateful07TopologySessionListenerModuleFactory implements ModuleFactory
{

	// Holds exactly one interface, filled by the static block below. Because the set is
	// unmodifiable, getImplementedServiceIntefaces can return it directly and callers cannot alter
	// it.
	private static final Set<Class<? extends AbstractServiceInterface>> serviceIfcs;


	public static final String NAME = "pcep-topology-stateful07";


	@Override
	public final String getImplementationName()
	{
		return NAME;
	}


	@Override
	public final boolean isModuleImplementingServiceInterface(
		final Class<? extends AbstractServiceInterface> serviceInterface)
	{
		// Matches when the requested interface is the registered one or one of its supertypes, so
		// asking about a parent of TopologySessionListenerFactoryServiceInterface also returns
		// true. A null argument throws NullPointerException.
		for (Class<?> ifc : serviceIfcs)
		{
			if (serviceInterface.isAssignableFrom(ifc))
			{
				return true;
			}
		}
		return false;
	}


	static
	{
		Set<Class<? extends AbstractServiceInterface>> serviceIfcs2 =
			new HashSet<>();
		serviceIfcs2.add(TopologySessionListenerFactoryServiceInterface.class);
		// Wrapping the filled set makes any later add or remove on the shared field throw
		// UnsupportedOperationException.
		serviceIfcs = Collections.unmodifiableSet(serviceIfcs2);
	}

	public Set<Class<? extends AbstractServiceInterface>> getImplementedServiceIntefaces()
	{
		return serviceIfcs;
	}

	public Module createModule(String instanceName,
		DependencyResolver dependencyResolver, BundleContext bundleContext)
	{
		return instantiateModule(instanceName, dependencyResolver,
			bundleContext);
	}

	@Override
	public Module createModule(String instanceName,
		DependencyResolver dependencyResolver,
		DynamicMBeanWithInstance old, BundleContext bundleContext)
		throws Exception
	{
		Stateful07TopologySessionListenerModule oldModule;
		try
		{
			// A null module casts without error and is passed on as null. A module of another
			// class throws ClassCastException, which, like any exception from getModule, sends
			// control to handleChangedClass.
			oldModule = (Stateful07TopologySessionListenerModule) old.getModule();
		}
		catch (Exception e)
		{
			return handleChangedClass(dependencyResolver, old, bundleContext);
		}

		return instantiateModule(instanceName, dependencyResolver, oldModule,
			old.getInstance(), bundleContext);
	}

	public Stateful07TopologySessionListenerModule instantiateModule(
		String instanceName, DependencyResolver dependencyResolver,
		Stateful07TopologySessionListenerModule oldModule,
		AutoCloseable oldInstance, BundleContext bundleContext)
	{
		return new Stateful07TopologySessionListenerModule(
			new ModuleIdentifier(NAME, instanceName), dependencyResolver,
			oldModule, oldInstance);
	}

	public Stateful07TopologySessionListenerModule instantiateModule(
		String instanceName, DependencyResolver dependencyResolver,
		BundleContext bundleContext)
	{
		return new Stateful07TopologySessionListenerModule(
			new ModuleIdentifier(NAME, instanceName), dependencyResolver);
	}

	public Stateful07TopologySessionListenerModule handleChangedClass(DependencyResolver dependencyResolver,
			DynamicMBeanWithInstance old,
			BundleContext bundleContext)
			throws Exception
	{
		// Keeps only the old instance name and discards the old module and its instance. If
		// getModule was what failed in createModule, it is called again here and its exception
		// reaches the caller.
		String instanceName = old.getModule().getIdentifier().getInstanceName();
		return new Stateful07TopologySessionListenerModule(
			new ModuleIdentifier(NAME, instanceName), dependencyResolver);
	}

	/**
	 * @deprecated Use {@link #handleChangedClass(DependencyResolver,
	 *             DynamicMBeanWithInstance, BundleContext)}
	 */
	@Deprecated
	public Stateful07TopologySessionListenerModule handleChangedClass(DynamicMBeanWithInstance old)
			throws Exception
	{
		// Throws on every call, whatever the argument.
		throw new UnsupportedOperationException(
			"Class reloading is not supported");
	}

	public Set<Stateful07TopologySessionListenerModule> getDefaultModules(
		DependencyResolverFactory dependencyResolverFactory,
		BundleContext bundleContext)
	{
		// Returns a new empty set on each call, so no default instances are created and callers
		// may change the result without affecting one another.
		return new HashSet<>();
	}


}
