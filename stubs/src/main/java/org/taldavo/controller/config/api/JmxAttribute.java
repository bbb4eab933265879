// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api;

import java.util.Objects;

/**
 * The name of a module attribute, used to say which attribute a validation error is about.
 */
public final class JmxAttribute {
    private final String attributeName;

    public JmxAttribute(final String attributeName) {
        this.attributeName = Objects.requireNonNull(attributeName);
    }

    public String getAttributeName() {
        return attributeName;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof JmxAttribute && attributeName.equals(((JmxAttribute) o).attributeName);
    }

    @Override
    public int hashCode() {
        return attributeName.hashCode();
    }

    @Override
    public String toString() {
        return attributeName;
    }
}
