/*
 * Groups one session's state, a duration string plus message, local and peer preference objects,
 * into a mutable bean. Equality and hashing delegate to the nested objects' own equals and
 * hashCode, so two states match only when every nested object matches too.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class SessionState {
    private String sessionDuration;
    private Messages messages;
    private LocalPref localPref;
    private PeerPref peerPref;
    private DependencyResolver dependencyResolver;

    /**
     * Leaves every field null until it is set, and equals and hashCode handle those nulls through
     * Objects.
     */
    public SessionState() {
        super();
    }

    /**
     * Notifies SessionState of actual dependency resolver.
     */
    public void injectDependencyResolver(final DependencyResolver dependencyResolver) {
       this.dependencyResolver = dependencyResolver;
    }

    public String getSessionDuration() {
        return this.sessionDuration;
    }

    public void setSessionDuration(String sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public Messages getMessages() {
        return this.messages;
    }

    public void setMessages(Messages messages) {
        this.messages = messages;
    }

    public LocalPref getLocalPref() {
        return this.localPref;
    }

    public void setLocalPref(LocalPref localPref) {
        this.localPref = localPref;
    }

    public PeerPref getPeerPref() {
        return this.peerPref;
    }

    /**
     * Stores the caller's reference, so later changes to that PeerPref change this object's hash;
     * an instance used as a hash key must not be mutated afterwards.
     */
    public void setPeerPref(PeerPref peerPref) {
        this.peerPref = peerPref;
    }

    @Override
    public int hashCode() {
        // Mixes the nested objects' hashes; for PeerPref that means its four values, and never its
        // resolver.
        return Objects.hash(sessionDuration, messages, localPref, peerPref);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            SessionState that = (SessionState) o;
            if (!Objects.equals(sessionDuration, that.sessionDuration)) {
                return false;
            }
            if (!Objects.equals(messages, that.messages)) {
                return false;
            }
            if (!Objects.equals(localPref, that.localPref)) {
                return false;
            }
            if (!Objects.equals(peerPref, that.peerPref)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
