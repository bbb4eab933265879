// Small replacement for the MD-SAL binding API of the network controller: only what the modules call.
package org.taldavo.controller.md.sal.binding.api;

/**
 * The controller's data store access; the modules only hand it on.
 */
public interface DataBroker {
}
