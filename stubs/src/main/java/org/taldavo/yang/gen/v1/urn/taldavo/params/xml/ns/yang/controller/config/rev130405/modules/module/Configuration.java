// Small replacement for a generated type of the controller config YANG model: only what the project calls.
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.module;

/**
 * The choice of a module's configuration; each module type adds one case.
 */
public interface Configuration {
}
