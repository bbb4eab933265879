// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api.runtime;

/**
 * Marker of a bean that a module publishes over JMX while its instance runs.
 */
public interface RuntimeBean {
}
