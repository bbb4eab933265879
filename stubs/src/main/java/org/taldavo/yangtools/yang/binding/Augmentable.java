// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding;

/**
 * A node that can carry augmentations, looked up by their type.
 */
public interface Augmentable<T> {

    <E extends Augmentation<T>> E getAugmentation(Class<E> augmentationType);
}
