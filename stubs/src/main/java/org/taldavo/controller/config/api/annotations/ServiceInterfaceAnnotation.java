// Small replacement for the config API of the host's config manager: only what the modules call.
package org.taldavo.controller.config.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies a service interface by its QName and says under which type its instances are
 * published.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceInterfaceAnnotation {
    String value();

    Class<?> osgiRegistrationType();

    boolean registerToOsgi() default false;

    String namespace();

    String revision();

    String localName();
}
