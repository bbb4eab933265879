// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the setter of a dependency attribute with the service interface its module must offer.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequireInterface {
    Class<? extends AbstractServiceInterface> value();
}
