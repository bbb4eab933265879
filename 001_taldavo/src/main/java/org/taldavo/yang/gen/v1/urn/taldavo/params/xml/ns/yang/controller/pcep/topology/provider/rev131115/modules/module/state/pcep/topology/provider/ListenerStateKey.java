/*
 * Immutable key holding the peer id string of one listener state entry. equals and hashCode depend
 * only on that string and both accept null, so two keys with null ids are equal.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider;

import java.util.Objects;

/**
 * Key of a ListenerState entry: the peer id.
 */
public class ListenerStateKey {

    private final java.lang.String _peerId;

    public ListenerStateKey(java.lang.String _peerId) {
        this._peerId = _peerId;
    }

    public java.lang.String getPeerId() {
        return _peerId;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(_peerId);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // instanceof lets an instance of a subclass compare equal to a key with the same id.
        return obj instanceof ListenerStateKey && Objects.equals(_peerId, ((ListenerStateKey) obj)._peerId);
    }

    @Override
    public java.lang.String toString() {
        return "ListenerStateKey [_peerId=" + _peerId + "]";
    }
}
