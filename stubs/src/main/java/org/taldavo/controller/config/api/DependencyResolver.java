// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

/**
 * Turns the ObjectName that an attribute holds into the dependency it names. Each method throws
 * JmxAttributeValidationException naming the attribute when the reference is missing, unknown or of
 * the wrong type.
 */
public interface DependencyResolver {

    void validateDependency(Class<? extends AbstractServiceInterface> expectedServiceInterface, ObjectName dependency,
            JmxAttribute jmxAttribute);

    <T> T resolveInstance(Class<T> expectedType, ObjectName dependency, JmxAttribute jmxAttribute);

    /**
     * True when the instance of the named dependency did not change in this configuration change.
     */
    boolean canReuseDependency(ObjectName dependency, JmxAttribute jmxAttribute);
}
