// Small replacement for the MD-SAL binding API of the network controller: only what the modules call.
package org.taldavo.controller.config.yang.md.sal.binding;

import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

/**
 * Service interface of a module or instance that offers the binding data broker.
 */
public interface DataBrokerServiceInterface extends AbstractServiceInterface {
}
