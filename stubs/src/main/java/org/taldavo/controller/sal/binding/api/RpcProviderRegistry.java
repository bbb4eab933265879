// Small replacement for the MD-SAL binding API of the network controller: only what the modules call.
package org.taldavo.controller.sal.binding.api;

/**
 * Where RPC implementations are registered; the modules only hand it on.
 */
public interface RpcProviderRegistry {
}
