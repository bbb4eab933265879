// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding;

/**
 * Parent of every generated YANG identity.
 */
public abstract class BaseIdentity {
}
