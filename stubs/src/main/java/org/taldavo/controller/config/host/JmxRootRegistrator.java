// Stand-in for the runtime bean registrator of the host's config manager: it registers a module's
// runtime beans as MXBeans in the platform MBeanServer.
package org.taldavo.controller.config.host;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.JMException;
import javax.management.ObjectName;

import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.runtime.HierarchicalRuntimeBeanRegistration;
import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;
import org.taldavo.controller.config.api.runtime.RuntimeBean;

/**
 * The root bean of a module is named by its factory name and instance name; a child adds key=value
 * to its parent's name.
 */
public final class JmxRootRegistrator implements RootRuntimeBeanRegistrator {
    private final ObjectName rootName;
    private final List<Registration> registrations = new ArrayList<>();

    public JmxRootRegistrator(final ModuleIdentifier module) {
        this.rootName = ConfigHost.objectName("type=RuntimeBean,moduleFactoryName=" + module.getFactoryName()
                + ",instanceName=" + module.getInstanceName());
    }

    @Override
    public HierarchicalRuntimeBeanRegistration registerRoot(final RuntimeBean bean) {
        final Registration registration = new Registration(rootName, bean);
        registrations.add(registration);
        return registration;
    }

    /**
     * Unregisters all that was registered through this registrator.
     */
    @Override
    public void close() {
        registrations.forEach(Registration::close);
        registrations.clear();
    }

    private static final class Registration implements HierarchicalRuntimeBeanRegistration {
        private final ObjectName name;
        private final List<Registration> children = new ArrayList<>();
        private boolean registered;

        Registration(final ObjectName name, final RuntimeBean bean) {
            try {
                ManagementFactory.getPlatformMBeanServer().registerMBean(bean, name);
            } catch (JMException e) {
                throw new IllegalStateException("Cannot register " + name, e);
            }
            this.name = name;
            this.registered = true;
        }

        @Override
        public HierarchicalRuntimeBeanRegistration register(final String key, final String value,
                final RuntimeBean bean) {
            final String quoted = value.matches("[^,=:\"*?\\n]+") ? value : ObjectName.quote(value);
            final Registration child = new Registration(ConfigHost.objectName(name.getKeyPropertyListString() + ","
                    + key + "=" + quoted), bean);
            children.add(child);
            return child;
        }

        /**
         * Unregisters the children, then this bean; a second close does nothing.
         */
        @Override
        public void close() {
            children.forEach(Registration::close);
            children.clear();
            if (registered) {
                registered = false;
                try {
                    ManagementFactory.getPlatformMBeanServer().unregisterMBean(name);
                } catch (JMException e) {
                    throw new IllegalStateException("Cannot unregister " + name, e);
                }
            }
        }
    }
}
