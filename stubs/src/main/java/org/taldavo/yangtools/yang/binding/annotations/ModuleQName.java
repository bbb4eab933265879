// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.binding.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The YANG module a generated or config class belongs to.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleQName {
    String namespace();

    String name();

    String revision();
}
