// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api.annotations;

/**
 * Parent of every service interface: a module implements the service interfaces it offers, and a
 * dependency attribute names the service interface it needs.
 */
public interface AbstractServiceInterface {
}
