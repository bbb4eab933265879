// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api;

/**
 * Handed to ModuleFactory.getDefaultModules; the factories here declare no default modules and
 * call nothing on it.
 */
public interface DependencyResolverFactory {
}
