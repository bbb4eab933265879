/*
 * Registers the provider's root runtime bean and returns a wrapper through which child beans are
 * later added, so register must come before any child registration.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.io.Closeable;

import org.taldavo.controller.config.api.runtime.HierarchicalRuntimeBeanRegistration;
import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;

public class PCEPTopologyProviderRuntimeRegistrator implements Closeable {

    private final RootRuntimeBeanRegistrator rootRuntimeBeanRegistrator;

    public PCEPTopologyProviderRuntimeRegistrator(final RootRuntimeBeanRegistrator rootRuntimeBeanRegistrator) {
        this.rootRuntimeBeanRegistrator = rootRuntimeBeanRegistrator;
    }

    public PCEPTopologyProviderRuntimeRegistration register(PCEPTopologyProviderRuntimeMXBean rb) {
        // Each call registers another root through the same registrator. The returned wrapper owns
        // that root registration and closes it on its own.
        HierarchicalRuntimeBeanRegistration registration = rootRuntimeBeanRegistrator.registerRoot(rb);
        return new PCEPTopologyProviderRuntimeRegistration(registration);
    }

    @Override
        public void close() {
        // Closes the registrator itself, which is separate from closing any registration returned
        // by register.
        rootRuntimeBeanRegistrator.close();
    }
    
}
