package org.taldavo.controller.config.yang.pcep;

import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.api.annotations.Description;
import org.taldavo.controller.config.api.annotations.ServiceInterfaceAnnotation;
import org.taldavo.protocol.pcep.PCEPDispatcher;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;

/**
 * With registerToOsgi set, the service is published under PCEPDispatcher. The value repeats
 * namespace, revision and localName in QName text form.
 */
@Description("Service representing a PCEP dispatcher.")
@ServiceInterfaceAnnotation(value = "(urn:taldavo:params:xml:ns:yang:controller:pcep?revision=2013-11-15)pcep-dispatcher",
    osgiRegistrationType = PCEPDispatcher.class, namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep",
    revision = "2013-11-15", localName = "pcep-dispatcher", registerToOsgi = true)
@ModuleQName(namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep", revision = "2013-11-15", name = "odl-pcep-cfg")
public interface PCEPDispatcherServiceInterface extends AbstractServiceInterface {
}
