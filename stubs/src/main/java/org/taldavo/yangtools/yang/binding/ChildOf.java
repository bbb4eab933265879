// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding;

/**
 * A data node placed under a parent node of type P.
 */
public interface ChildOf<P extends DataObject> extends DataObject {
}
