/*
 * Config module for the stateful draft-07 extension, which the provider module references as its
 * stateful plugin. createInstance returns a factory that holds no resources. canReuseInstance
 * always answers true, so the host may keep the same factory through every reconfiguration of this
 * module. The tests show that destroying and creating this module again still makes the provider
 * rebuild its own instance.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import org.taldavo.bgpcep.pcep.topology.provider.TopologySessionListenerFactory;
import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.spi.AbstractModule;

/**
 * The stateful draft-07 extension module. It has no attributes, so its instance outlives every
 * reconfiguration.
 */
public class Stateful07TopologySessionListenerModule extends AbstractModule<Stateful07TopologySessionListenerModule>
		implements Stateful07TopologySessionListenerModuleMXBean, TopologySessionListenerFactoryServiceInterface {

	public Stateful07TopologySessionListenerModule(final ModuleIdentifier identifier,
			final DependencyResolver dependencyResolver) {
		super(identifier, dependencyResolver);
	}

	public Stateful07TopologySessionListenerModule(final ModuleIdentifier identifier,
			final DependencyResolver dependencyResolver, final Stateful07TopologySessionListenerModule oldModule,
			final AutoCloseable oldInstance) {
		super(identifier, dependencyResolver, oldModule, oldInstance);
	}

	@Override
	public void validate() {
		// no attributes to check
	}

	@Override
	public boolean canReuseInstance(final Stateful07TopologySessionListenerModule oldModule) {
		// Returns true whatever the old module holds, since there are no attributes that could
		// differ.
		return true;
	}

	@Override
	protected AutoCloseable createInstance() {
		// A new factory is built only when the host does not reuse the old instance.
		return new Stateful07SessionListenerFactory();
	}

	private static final class Stateful07SessionListenerFactory implements TopologySessionListenerFactory, AutoCloseable {
		@Override
		public void close() {
			// holds nothing
		}
	}
}
