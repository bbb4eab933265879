/*
 * Binding interface for the session-state node under a listener state entry, a child of
 * ListenerState that augmentations can extend.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.ListenerState;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Duration, message counters and preferences of the session.
 */
public interface SessionState extends ChildOf<ListenerState>, Augmentable<SessionState> {

    /**
     * Interned QName of the node, formed from the module namespace, revision and the local name
     * session-state.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15","session-state").intern();

}
