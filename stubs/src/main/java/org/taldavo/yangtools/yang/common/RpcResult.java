// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.common;

/**
 * The outcome of an RPC; the project only names it in signatures.
 */
public interface RpcResult<T> {
}
