// Small replacement for the module SPI of the host's config manager: only what the modules call.
package org.taldavo.controller.config.spi;

import java.util.Set;

import org.osgi.framework.BundleContext;
import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

/**
 * Makes the modules of one implementation. The host finds factories through
 * META-INF/services/org.taldavo.controller.config.spi.ModuleFactory.
 */
public interface ModuleFactory {

    String getImplementationName();

    Module createModule(String instanceName, DependencyResolver dependencyResolver, BundleContext bundleContext);

    /**
     * Makes a module that takes over the attributes, and where it can the instance, of the old one.
     */
    Module createModule(String instanceName, DependencyResolver dependencyResolver, DynamicMBeanWithInstance old,
            BundleContext bundleContext) throws Exception;

    boolean isModuleImplementingServiceInterface(Class<? extends AbstractServiceInterface> serviceInterface);

    Set<? extends Module> getDefaultModules(DependencyResolverFactory dependencyResolverFactory,
            BundleContext bundleContext);
}
