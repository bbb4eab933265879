// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding;

import java.util.Map;

/**
 * A node that hands out all its augmentations at once, keyed by type.
 */
public interface AugmentationHolder<T> {

    Map<Class<? extends Augmentation<T>>, Augmentation<T>> augmentations();
}
