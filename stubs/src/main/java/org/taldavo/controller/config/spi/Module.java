// Small replacement for the module SPI of the host's config manager: only what the modules call.
package org.taldavo.controller.config.spi;

import org.taldavo.controller.config.api.ModuleIdentifier;

/**
 * One configured module: the host validates it, then asks it for the instance it stands for.
 */
public interface Module {

    ModuleIdentifier getIdentifier();

    /**
     * Throws JmxAttributeValidationException naming the attribute that is wrong.
     */
    void validate();

    AutoCloseable getInstance();
}
