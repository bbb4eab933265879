/*
 * Holds a peer's session preferences (keepalive, dead timer, IP address, session id) as a mutable
 * bean. Equality and hash cover exactly those four values, so the injected dependency resolver
 * never affects whether two instances compare equal.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class PeerPref {
    private Short keepalive;
    private Short deadtimer;
    private String ipAddress;
    private Integer sessionId;
    private DependencyResolver dependencyResolver;

    /**
     * Starts every value at zero or the empty string, so the getters return non-null until a
     * setter is called with null.
     */
    public PeerPref() {
        super();
        this.keepalive = Short.valueOf("0");
        this.deadtimer = Short.valueOf("0");
        this.ipAddress = "";
        this.sessionId = Integer.valueOf("0");
    }

    /**
     * Notifies PeerPref of actual dependency resolver.
     */
    public void injectDependencyResolver(final DependencyResolver dependencyResolver) {
       this.dependencyResolver = dependencyResolver;
    }

    public Short getKeepalive() {
        return this.keepalive;
    }

    /**
     * Setters accept null without checks, and equals then treats two null fields as equal.
     */
    public void setKeepalive(Short keepalive) {
        this.keepalive = keepalive;
    }

    public Short getDeadtimer() {
        return this.deadtimer;
    }

    public void setDeadtimer(Short deadtimer) {
        this.deadtimer = deadtimer;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal objects with equal
        // hashes; a new field must be added to both.
        return Objects.hash(keepalive, deadtimer, ipAddress, sessionId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals a plain PeerPref, even
        // with identical values.
        if (o != null && getClass() == o.getClass()) {
            PeerPref that = (PeerPref) o;
            if (!Objects.equals(keepalive, that.keepalive)) {
                return false;
            }
            if (!Objects.equals(deadtimer, that.deadtimer)) {
                return false;
            }
            if (!Objects.equals(ipAddress, that.ipAddress)) {
                return false;
            }
            if (!Objects.equals(sessionId, that.sessionId)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
