/*
 * Holds the local session preferences (keepalive, dead timer, IP address as text and session id)
 * as a mutable bean compared by value.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class LocalPref {
    private DependencyResolver dependencyResolver;
    /**
     * Every field starts non-null, with zero for the numbers and an empty string for the address.
     * The getters therefore return non-null until a setter stores null.
     */
    private Short keepalive = ((short) 0);
    private Short deadtimer = ((short) 0);
    private String ipAddress = "";
    private Integer sessionId = 0;

    public void injectDependencyResolver(DependencyResolver dependencyResolver) {
        this.dependencyResolver = dependencyResolver;
    }
    
	public Short getKeepalive() {
        return keepalive;
    }

    public void setKeepalive(Short keepalive) {
        this.keepalive = keepalive;
    }

    public Short getDeadtimer() {
        return deadtimer;
    }

    public void setDeadtimer(Short deadtimer) {
        this.deadtimer = deadtimer;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * The address is stored as plain text with no parsing or validation, unlike the IpAddress type
     * used by Client.
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    @Override
public int hashCode() {
        // Covers the four values but not the injected resolver, matching the fields that equals
        // compares.
        return Objects.hash(this.keepalive,this.deadtimer,this.ipAddress,this.sessionId);
}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LocalPref that = (LocalPref) o;

        if (!Objects.equals(this.keepalive, that.keepalive)) {
            return false;
        }
        if (!Objects.equals(this.deadtimer, that.deadtimer)) {
            return false;
        }
        if (!Objects.equals(this.ipAddress, that.ipAddress)) {
            return false;
        }
        if (!Objects.equals(this.sessionId, that.sessionId)) {
            return false;
        }
        return true;
    }
}
