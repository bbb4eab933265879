/*
 * Wraps the root runtime registration of the provider. Listener-state beans are registered as
 * children beneath it, one registration per call.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.taldavo.controller.config.api.runtime.HierarchicalRuntimeBeanRegistration;

public class PCEPTopologyProviderRuntimeRegistration implements Closeable{
	private final HierarchicalRuntimeBeanRegistration registration;
	
	private final Map<String, AtomicInteger> unkeyedMap = new HashMap<>();

	/**
	 * Synchronized so that concurrent callers register one at a time. Each child is keyed by
	 * "ListenerState" and its peer id; a null id becomes the text "null" through String.valueOf.
	 */
	public synchronized ListenerStateRuntimeRegistration register(
		final ListenerStateRuntimeMXBean bean) {
		String key = "ListenerState";
		String value = String.valueOf(bean.getPeerId());
		return new ListenerStateRuntimeRegistration(registration.register(key, value, bean));
	}

	@Override
	public void close() {
		// Closes the root registration held here. Each ListenerStateRuntimeRegistration returned
		// by register closes separately.
		registration.close();
	}
	
	public PCEPTopologyProviderRuntimeRegistration(
			final HierarchicalRuntimeBeanRegistration registration) {
		this.registration = registration;
	}
}
