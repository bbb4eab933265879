// Small replacement for the module SPI of the host's config manager: only what the modules call.
package org.taldavo.controller.config.spi;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.ModuleIdentifier;

/**
 * Base of a module that may take over the instance of the module it replaces.
 */
public abstract class AbstractModule<M extends AbstractModule<M>> implements Module {
    protected final ModuleIdentifier identifier;
    protected final DependencyResolver dependencyResolver;
    private final M oldModule;
    private final AutoCloseable oldInstance;
    private AutoCloseable instance;

    public AbstractModule(final ModuleIdentifier identifier, final DependencyResolver dependencyResolver) {
        this(identifier, dependencyResolver, null, null);
    }

    public AbstractModule(final ModuleIdentifier identifier, final DependencyResolver dependencyResolver,
            final M oldModule, final AutoCloseable oldInstance) {
        this.identifier = identifier;
        this.dependencyResolver = dependencyResolver;
        this.oldModule = oldModule;
        this.oldInstance = oldInstance;
    }

    @Override
    public ModuleIdentifier getIdentifier() {
        return identifier;
    }

    /**
     * Turns the dependency attributes into objects; runs before the instance is made or reused.
     */
    protected void resolveDependencies() {
    }

    public boolean canReuseInstance(final M oldModule) {
        return false;
    }

    public AutoCloseable reuseInstance(final AutoCloseable oldInstance) {
        return oldInstance;
    }

    protected abstract AutoCloseable createInstance();

    /**
     * Made once: the old instance is reused when canReuseInstance(oldModule) holds; otherwise it is
     * closed before the new one is created.
     */
    @Override
    public final AutoCloseable getInstance() {
        if (instance == null) {
            resolveDependencies();
            if (oldModule != null && oldInstance != null && canReuseInstance(oldModule)) {
                instance = reuseInstance(oldInstance);
            } else {
                if (oldInstance != null) {
                    try {
                        oldInstance.close();
                    } catch (Exception e) {
                        throw new IllegalStateException("Closing the old instance of " + identifier + " failed", e);
                    }
                }
                instance = createInstance();
            }
        }
        return instance;
    }
}
