// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api;

/**
 * A module attribute that fails validation. The message starts with the attribute's name.
 */
public class JmxAttributeValidationException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final JmxAttribute jmxAttribute;

    public JmxAttributeValidationException(final String message, final JmxAttribute jmxAttribute) {
        super(jmxAttribute + " " + message);
        this.jmxAttribute = jmxAttribute;
    }

    public JmxAttribute getJmxAttribute() {
        return jmxAttribute;
    }
}
