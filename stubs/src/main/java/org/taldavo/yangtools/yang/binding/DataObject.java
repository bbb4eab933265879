// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding;

/**
 * A node of YANG data; equal data objects report the same implemented interface.
 */
public interface DataObject {

    Class<? extends DataObject> getImplementedInterface();
}
