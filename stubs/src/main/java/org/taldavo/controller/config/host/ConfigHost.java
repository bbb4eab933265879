// Stand-in for the host's config manager, not the controller's own: it finds the module factories,
// runs configuration changes and publishes runtime beans, so that the project's modules run.
package org.taldavo.controller.config.host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.TreeMap;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.JmxAttributeValidationException;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.RuntimeBeanRegistratorAwareModule;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;

/**
 * Holds the running configuration: the modules, their instances and one runtime bean registrator
 * per module. A change copies every running module, is edited, and takes effect on commit.
 */
public final class ConfigHost implements AutoCloseable {
    private static final String DOMAIN = "org.taldavo.controller:";

    private final Map<String, ModuleFactory> factories = new TreeMap<>();
    private final Map<ObjectName, Provided> provided = new HashMap<>();
    private final Map<ObjectName, Running> running = new LinkedHashMap<>();
    private final Map<ObjectName, JmxRootRegistrator> registrators = new HashMap<>();

    private record Provided(Object instance, List<Class<? extends AbstractServiceInterface>> serviceInterfaces) {
    }

    private record Running(Module getModule, AutoCloseable getInstance) implements DynamicMBeanWithInstance {
    }

    /**
     * Finds the factories named in META-INF/services/org.taldavo.controller.config.spi.ModuleFactory.
     */
    public ConfigHost() {
        // Factories are found through ServiceLoader on the class path. The controller's config
        // manager instead finds them per OSGi bundle, from the same META-INF/services file.
        for (ModuleFactory factory : ServiceLoader.load(ModuleFactory.class)) {
            factories.put(factory.getImplementationName(), factory);
        }
    }

    static ObjectName objectName(final String properties) {
        try {
            return new ObjectName(DOMAIN + properties);
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ModuleFactory getFactory(final String implementationName) {
        return factories.get(implementationName);
    }

    /**
     * Takes an instance that another part of the controller provides; modules name it by the
     * returned ObjectName.
     */
    @SafeVarargs
    public final ObjectName provide(final String name, final Object instance,
            final Class<? extends AbstractServiceInterface>... serviceInterfaces) {
        final ObjectName objectName = objectName("type=Instance,instanceName=" + name);
        provided.put(objectName, new Provided(instance, List.of(serviceInterfaces)));
        return objectName;
    }

    public AutoCloseable getInstance(final ObjectName module) {
        final Running entry = running.get(module);
        return entry == null ? null : entry.getInstance();
    }

    public Change change() throws Exception {
        return new Change();
    }

    /**
     * Destroys every module.
     */
    @Override
    public void close() throws Exception {
        final Change change = change();
        change.modules.clear();
        change.commit();
    }

    /**
     * A configuration change: nothing of it runs before commit(), and a failed commit leaves the
     * running configuration as it was.
     */
    public final class Change {
        private final Map<ObjectName, Module> modules = new LinkedHashMap<>();
        private final DependencyResolver resolver = new Resolver();

        private Change() throws Exception {
            for (Map.Entry<ObjectName, Running> e : running.entrySet()) {
                final ModuleIdentifier id = e.getValue().getModule().getIdentifier();
                modules.put(e.getKey(), factories.get(id.getFactoryName()).createModule(id.getInstanceName(), resolver,
                        e.getValue(), null));
            }
        }

        /**
         * Creates a module, replacing one of the same name in this change.
         */
        public ObjectName create(final String factoryName, final String instanceName) {
            final ModuleFactory factory = factories.get(factoryName);
            if (factory == null) {
                throw new IllegalArgumentException("No module factory named " + factoryName);
            }
            final ObjectName name = objectName("type=Module,moduleFactoryName=" + factoryName + ",instanceName="
                    + instanceName);
            modules.put(name, factory.createModule(instanceName, resolver, null));
            return name;
        }

        /**
         * The module of this change, whose attributes are set through its MXBean interface.
         */
        public Module getModule(final ObjectName name) {
            return modules.get(name);
        }

        public void destroy(final ObjectName name) {
            modules.remove(name);
        }

        /**
         * Validates every module, then gets every instance (dependencies first, as they are
         * resolved), then closes the instances that were replaced or destroyed.
         */
        public void commit() throws Exception {
            for (Module module : modules.values()) {
                module.validate();
            }
            final Map<ObjectName, Running> next = new LinkedHashMap<>();
            for (Map.Entry<ObjectName, Module> e : modules.entrySet()) {
                final JmxRootRegistrator registrator = registrators.computeIfAbsent(e.getKey(),
                        n -> new JmxRootRegistrator(e.getValue().getIdentifier()));
                if (e.getValue() instanceof RuntimeBeanRegistratorAwareModule) {
                    ((RuntimeBeanRegistratorAwareModule) e.getValue()).setRuntimeBeanRegistrator(registrator);
                }
            }
            for (Map.Entry<ObjectName, Module> e : modules.entrySet()) {
                next.put(e.getKey(), new Running(e.getValue(), e.getValue().getInstance()));
            }
            for (Map.Entry<ObjectName, Running> e : new ArrayList<>(running.entrySet())) {
                final Running now = next.get(e.getKey());
                if (now == null || now.getInstance() != e.getValue().getInstance()) {
                    e.getValue().getInstance().close();
                }
                if (now == null) {
                    registrators.remove(e.getKey()).close();
                }
            }
            running.clear();
            running.putAll(next);
        }

        private final class Resolver implements DependencyResolver {
            @Override
            public void validateDependency(final Class<? extends AbstractServiceInterface> expected,
                    final ObjectName dependency, final JmxAttribute attribute) {
                if (dependency == null) {
                    throw new JmxAttributeValidationException("is not set", attribute);
                }
                final Provided instance = provided.get(dependency);
                final Module module = modules.get(dependency);
                if (instance == null && module == null) {
                    throw new JmxAttributeValidationException("names no module or instance: " + dependency, attribute);
                }
                final boolean offered = module != null
                        ? factories.get(module.getIdentifier().getFactoryName()).isModuleImplementingServiceInterface(expected)
                        : instance.serviceInterfaces().stream().anyMatch(expected::isAssignableFrom);
                if (!offered) {
                    throw new JmxAttributeValidationException(dependency + " does not offer " + expected.getSimpleName(),
                            attribute);
                }
            }

            @Override
            public <T> T resolveInstance(final Class<T> expectedType, final ObjectName dependency,
                    final JmxAttribute attribute) {
                final Provided instance = provided.get(dependency);
                final Module module = modules.get(dependency);
                final Object resolved = module != null ? module.getInstance() : instance != null ? instance.instance() : null;
                if (!expectedType.isInstance(resolved)) {
                    throw new JmxAttributeValidationException(dependency + " is no " + expectedType.getSimpleName(),
                            attribute);
                }
                return expectedType.cast(resolved);
            }

            @Override
            public boolean canReuseDependency(final ObjectName dependency, final JmxAttribute attribute) {
                final Module module = modules.get(dependency);
                final Running old = running.get(dependency);
                return module == null ? provided.containsKey(dependency)
                        : old != null && module.getInstance() == old.getInstance();
            }
        }
    }
}
