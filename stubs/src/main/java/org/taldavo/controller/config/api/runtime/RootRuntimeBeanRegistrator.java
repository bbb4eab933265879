// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api.runtime;

import java.io.Closeable;

/**
 * Registers the top runtime bean of one module. Closing it unregisters all it registered.
 */
public interface RootRuntimeBeanRegistrator extends Closeable {

    HierarchicalRuntimeBeanRegistration registerRoot(RuntimeBean bean);

    @Override
    void close();
}
