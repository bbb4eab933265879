/*
 * Binding interface for the reply-time node under a listener state entry, a child of ListenerState
 * that augmentations can extend.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.ListenerState;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Minimum, maximum and average time the peer took to reply.
 */
public interface ReplyTime extends ChildOf<ListenerState>, Augmentable<ReplyTime> {

    /**
     * Interned QName of the node, formed from the module namespace, revision and the local name
     * reply-time.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15","reply-time").intern();

}
