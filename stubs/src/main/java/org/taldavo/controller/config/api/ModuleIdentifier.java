// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api;

import java.util.Objects;

/**
 * Names a module by the factory that made it and its instance name.
 */
public final class ModuleIdentifier {
    private final String factoryName;
    private final String instanceName;

    public ModuleIdentifier(final String factoryName, final String instanceName) {
        this.factoryName = Objects.requireNonNull(factoryName);
        this.instanceName = Objects.requireNonNull(instanceName);
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getInstanceName() {
        return instanceName;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ModuleIdentifier)) {
            return false;
        }
        final ModuleIdentifier that = (ModuleIdentifier) o;
        return factoryName.equals(that.factoryName) && instanceName.equals(that.instanceName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(factoryName, instanceName);
    }

    @Override
    public String toString() {
        return "ModuleIdentifier{factoryName='" + factoryName + "', instanceName='" + instanceName + "'}";
    }
}
