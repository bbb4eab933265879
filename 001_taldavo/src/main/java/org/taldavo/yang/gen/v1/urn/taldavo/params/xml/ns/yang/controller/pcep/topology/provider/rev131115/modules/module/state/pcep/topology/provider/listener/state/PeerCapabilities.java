/*
 * Binding interface for the peer-capabilities node under a listener state entry, a child of
 * ListenerState that augmentations can extend.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.ListenerState;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Stateful capabilities that the peer advertised.
 */
public interface PeerCapabilities extends ChildOf<ListenerState>, Augmentable<PeerCapabilities> {

    /**
     * Interned QName of the node, formed from the module namespace, revision and the local name
     * peer-capabilities.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15","peer-capabilities").intern();

}
