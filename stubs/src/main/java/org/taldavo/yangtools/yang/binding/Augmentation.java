// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding;

/**
 * Extra data that another module adds to a node of type T.
 */
public interface Augmentation<T> {
}
