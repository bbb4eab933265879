/*
 * Declares an empty marker interface whose annotations bind the YANG service identity
 * instruction-scheduler, in the programming SPI namespace, to the InstructionScheduler type, with
 * registerToOsgi asking that providers be registered under that type.
 */
package org.taldavo.controller.config.yang.programming.spi;

import org.taldavo.bgpcep.programming.spi.InstructionScheduler;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.api.annotations.Description;
import org.taldavo.controller.config.api.annotations.ServiceInterfaceAnnotation;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;

/**
 * The namespace and revision given here repeat those in the qualified name of the service
 * annotation below, so both annotations refer to the same YANG module.
 */
@ModuleQName(name = "odl-programming-spi-cfg", namespace = "urn:taldavo:params:xml:ns:yang:controller:programming:spi", revision = "2013-11-15")
@Description("Service representing an instruction scheduler.")
@ServiceInterfaceAnnotation(value = "(urn:taldavo:params:xml:ns:yang:controller:programming:spi?revision=2013-11-15)instruction-scheduler", osgiRegistrationType = InstructionScheduler.class, registerToOsgi = true, namespace = "urn:taldavo:params:xml:ns:yang:controller:programming:spi", revision = "2013-11-15", localName = "instruction-scheduler")
public interface InstructionSchedulerServiceInterface extends AbstractServiceInterface {
}
