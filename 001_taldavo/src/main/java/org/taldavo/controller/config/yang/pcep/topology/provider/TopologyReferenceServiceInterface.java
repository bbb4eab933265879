/*
 * Declares, only through annotations, a config service type whose instances are registered in OSGi
 * under TopologyReference. The interface adds no methods of its own.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import org.taldavo.bgpcep.topology.TopologyReference;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.api.annotations.Description;
import org.taldavo.controller.config.api.annotations.ServiceInterfaceAnnotation;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;

/**
 * The value string joins namespace, revision and local name in qualified-name form, so those three
 * attributes must change together with it.
 */
@Description("Service representing a PCEP-enabled topology.")
@ServiceInterfaceAnnotation(value = "(urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider?revision=2013-11-15)pcep-topology-reference",
    osgiRegistrationType = TopologyReference.class, namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider",
    revision = "2013-11-15", localName = "pcep-topology-reference", registerToOsgi = true)
@ModuleQName(namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider", revision = "2013-11-15", name = "odl-pcep-topology-provider-cfg")
public interface TopologyReferenceServiceInterface extends AbstractServiceInterface {
}
