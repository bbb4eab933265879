/*
 * Binding interface for the scheduler node in the provider's configuration, a child of
 * PcepTopologyProvider that augmentations can extend.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.PcepTopologyProvider;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Reference to the instruction scheduler.
 */
public interface Scheduler extends ChildOf<PcepTopologyProvider>, Augmentable<Scheduler> {

    /**
     * Interned QName of the node, formed from the module namespace, revision and the local name
     * scheduler.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15","scheduler").intern();

}
