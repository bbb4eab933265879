/*
 * Holds the qualified name identifying the pcep-topology-stateful07 module type.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ModuleType;
import org.taldavo.yangtools.yang.common.QName;

/**
 * PCEP Topology Stateful Draft-07 Provider instance.
 */
public abstract class PcepTopologyStateful07 extends ModuleType {

    /**
     * Shares the namespace and revision of the other types in this package and differs only in its
     * local name.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15", "pcep-topology-stateful07").intern();

}
