/*
 * Names the pcep-topology-provider module type by its qualified name.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ModuleType;
import org.taldavo.yangtools.yang.common.QName;

public abstract class PcepTopologyProvider extends ModuleType {

    /**
     * Built from namespace, revision and local name, and interned so equal names share one
     * instance.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider", "2013-11-15", "pcep-topology-provider").intern();

}
