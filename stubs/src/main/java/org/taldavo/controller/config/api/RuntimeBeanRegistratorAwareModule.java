// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api;

import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;
import org.taldavo.controller.config.spi.Module;

/**
 * A module that publishes runtime beans. The host hands it its root registrator before it asks for
 * the instance.
 */
public interface RuntimeBeanRegistratorAwareModule extends Module {

    void setRuntimeBeanRegistrator(RootRuntimeBeanRegistrator rootRuntimeBeanRegistrator);
}
