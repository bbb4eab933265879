// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A text that describes a service interface or attribute.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
    String value();
}
