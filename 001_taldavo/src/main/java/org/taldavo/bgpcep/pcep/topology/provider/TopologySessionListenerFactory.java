package org.taldavo.bgpcep.pcep.topology.provider;

/**
 * Makes the session listeners of a stateful PCEP topology; the instance behind
 * TopologySessionListenerFactoryServiceInterface.
 */
public interface TopologySessionListenerFactory {
}
