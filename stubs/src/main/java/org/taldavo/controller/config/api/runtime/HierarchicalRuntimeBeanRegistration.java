// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api.runtime;

import java.io.Closeable;

/**
 * One registered runtime bean. Children are named by the parent's name plus key=value; closing
 * unregisters the bean and its children.
 */
public interface HierarchicalRuntimeBeanRegistration extends Closeable {

    HierarchicalRuntimeBeanRegistration register(String key, String value, RuntimeBean bean);

    @Override
    void close();
}
