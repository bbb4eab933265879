// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding;

/**
 * Marker of a generated interface that implements the RPCs of one YANG module.
 */
public interface RpcService {
}
