// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api;

import org.taldavo.controller.config.spi.Module;

/**
 * A running module together with the instance it made, handed to a factory that copies it.
 */
public interface DynamicMBeanWithInstance {

    Module getModule();

    AutoCloseable getInstance();
}
