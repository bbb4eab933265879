/*
 * Configures the PCEP topology provider and builds its running instance. customValidation refuses
 * a commit when the topology id, listen address, listen port or RPC timeout is unset, or when a
 * client entry has no address. After that, createInstance builds a TopologyReferenceInstance. That
 * instance keeps the configured topology id and registers itself through the root runtime bean
 * registrator in its constructor, so the provider's runtime bean exists for as long as the
 * instance lives. Closing the instance removes that registration.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import org.taldavo.bgpcep.topology.TopologyReference;
import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.JmxAttributeValidationException;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;

/**
 * The PCEP topology provider module: its instance refers to the configured topology and is the
 * provider's runtime bean while it runs.
 */
public class PCEPTopologyProviderModule extends AbstractPCEPTopologyProviderModule {

	public PCEPTopologyProviderModule(final ModuleIdentifier identifier, final DependencyResolver dependencyResolver) {
		super(identifier, dependencyResolver);
	}

	/**
	 * Used when the host reconfigures an existing module; the old module and its instance go to
	 * the superclass, and the tests show the instance kept when a commit changes nothing it uses.
	 */
	public PCEPTopologyProviderModule(final ModuleIdentifier identifier, final DependencyResolver dependencyResolver,
			final PCEPTopologyProviderModule oldModule, final AutoCloseable oldInstance) {
		super(identifier, dependencyResolver, oldModule, oldInstance);
	}

	@Override
	protected void customValidation() {
		// The checks run in order, so the first unset attribute is the one reported; the exception
		// carries the attribute, and the tests expect its message to start with the attribute name
		// followed by this text.
		checkSet(getTopologyId(), "is not set", topologyIdJmxAttribute);
		checkSet(getListenAddress(), "is not set", listenAddressJmxAttribute);
		checkSet(getListenPort(), "is not set", listenPortJmxAttribute);
		checkSet(getRpcTimeout(), "is not set", rpcTimeoutJmxAttribute);
		// A null client list passes, and only existing entries must carry an address; the password
		// is not checked, so a client without one is accepted.
		if (getClient() != null) {
			for (Client cli : getClient()) {
				checkSet(cli.getAddress(), "has a client without address", clientJmxAttribute);
			}
		}
	}

	/**
	 * Only null is refused; empty or zero values pass.
	 */
	private static void checkSet(final Object value, final String message, final JmxAttribute attribute) {
		if (value == null) {
			throw new JmxAttributeValidationException(message, attribute);
		}
	}

	@Override
	protected AutoCloseable createInstance() {
		// The new instance registers itself while it is constructed, so the runtime bean already
		// exists when this returns.
		return new TopologyReferenceInstance(getTopologyId(), getRootRuntimeBeanRegistratorWrapper());
	}

	/**
	 * Registers itself as the provider's runtime bean, and unregisters when closed.
	 */
	private static final class TopologyReferenceInstance implements TopologyReference,
			PCEPTopologyProviderRuntimeMXBean, AutoCloseable {
		private final TopologyId topologyId;
		private final PCEPTopologyProviderRuntimeRegistration registration;

		TopologyReferenceInstance(final TopologyId topologyId, final PCEPTopologyProviderRuntimeRegistrator registrator) {
			this.topologyId = topologyId;
			// The topology id is assigned before registration because this is handed out before
			// the constructor finishes, so getTopologyId already answers if it is read during
			// registration.
			this.registration = registrator.register(this);
		}

		@Override
		public TopologyId getTopologyId() {
			return topologyId;
		}

		@Override
		public void close() {
			// Removes the runtime bean; the tests check that destroying the module unregisters the
			// provider's name.
			registration.close();
		}
	}
}
