/*
 * Read-only view of one listener's state inside a Module, carrying the peer identifier, session
 * state, peer capabilities, delegated LSP count, synchronization flag, stateful message data and
 * reply time. Instances can carry augmentations and are identified by a ListenerStateKey.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.Module;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state.PeerCapabilities;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state.ReplyTime;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state.SessionState;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state.StatefulMessages;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.binding.Identifiable;
import org.taldavo.yangtools.yang.common.QName;

public interface ListenerState extends ChildOf<Module>, Augmentable<ListenerState>, Identifiable<ListenerStateKey> {

    /**
     * Qualified name of this node, built from the namespace, a revision and the local name
     * "listener-state", then interned.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15","listener-state").intern();

    java.lang.String getPeerId();

    SessionState getSessionState();

    PeerCapabilities getPeerCapabilities();

    java.lang.Integer getDelegatedLspsCount();

    java.lang.Boolean isSynchronized();

    StatefulMessages getStatefulMessages();

    ReplyTime getReplyTime();

    /**
     * Narrows the Identifiable key type to ListenerStateKey; the builder takes the peer id from
     * this key whenever it is non-null.
     */
    @Override
    ListenerStateKey getKey();

}
