// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding;

/**
 * A list entry, identified by its key.
 */
public interface Identifiable<K> {

    K getKey();
}
