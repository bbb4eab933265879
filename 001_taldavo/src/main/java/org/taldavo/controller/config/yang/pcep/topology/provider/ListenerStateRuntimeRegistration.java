/*
 * Wraps the registration of one listener-state runtime bean so that it can be released through
 * Closeable.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.taldavo.controller.config.api.runtime.HierarchicalRuntimeBeanRegistration;

public class ListenerStateRuntimeRegistration implements Closeable{
	private final HierarchicalRuntimeBeanRegistration registration;
	
	private final Map<String, AtomicInteger> unkeyedMap = new HashMap<>();

	@Override
	public void close() {
		// Delegates to the registration passed in the constructor. This wrapper offers no way to
		// register further beans beneath it.
		registration.close();
	}
	
	public ListenerStateRuntimeRegistration(
			final HierarchicalRuntimeBeanRegistration registration) {
		this.registration = registration;
	}
}
