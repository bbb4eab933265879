/*
 * Declares, only through annotations, a config service type whose instances are registered in OSGi
 * under TopologySessionListenerFactory. It adds no methods.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import org.taldavo.bgpcep.pcep.topology.provider.TopologySessionListenerFactory;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.api.annotations.Description;
import org.taldavo.controller.config.api.annotations.ServiceInterfaceAnnotation;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;

/**
 * The value string repeats namespace, revision and local name, so all three must stay consistent
 * with it when any one is changed.
 */
@Description("Service representing a stateful draft support module")
@ServiceInterfaceAnnotation(value = "(urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider?revision=2013-11-15)pcep-topology-stateful",
    osgiRegistrationType = TopologySessionListenerFactory.class, namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider",
    revision = "2013-11-15", localName = "pcep-topology-stateful", registerToOsgi = true)
@ModuleQName(namespace = "urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider", revision = "2013-11-15", name = "odl-pcep-topology-provider-cfg")
public interface TopologySessionListenerFactoryServiceInterface extends AbstractServiceInterface {
}
