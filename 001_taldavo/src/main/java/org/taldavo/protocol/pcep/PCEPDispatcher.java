package org.taldavo.protocol.pcep;

/**
 * Accepts PCEP sessions; the instance behind PCEPDispatcherServiceInterface. The topology provider
 * only takes it as a dependency.
 */
public interface PCEPDispatcher {
}
