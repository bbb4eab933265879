// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.concepts;

/**
 * Makes an immutable product from the values set on it.
 */
public interface Builder<P> {

    P build();
}
