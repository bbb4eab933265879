// Small replacement for a generated type of the rpc-context YANG model: only what the project calls.
package org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.rpc.context.rev130617;

/**
 * Grouping of an RPC input that selects the context the RPC acts on.
 */
public interface RpcContextRef {
}
