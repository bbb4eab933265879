/*
 * Holds one client entry of the provider configuration, an IP address and an Rfc2385Key password,
 * as a mutable bean whose equality depends only on those two values.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.rfc2385.cfg.rev160324.Rfc2385Key;

public class Client {
    private DependencyResolver dependencyResolver;
    private IpAddress address;

    public void injectDependencyResolver(DependencyResolver dependencyResolver) {
        this.dependencyResolver = dependencyResolver;
    }
    private Rfc2385Key password;
    
	public IpAddress getAddress() {
        return address;
    }

    public void setAddress(IpAddress address) {
        this.address = address;
    }

    public Rfc2385Key getPassword() {
        return password;
    }

    public void setPassword(Rfc2385Key password) {
        this.password = password;
    }

    /**
     * Hashes the same two fields that equals compares, keeping the two consistent. The injected
     * resolver plays no part in either.
     */
    @Override
public int hashCode() {
        return Objects.hash(this.address,this.password);
}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means an instance of a subclass never equals a Client, even when
        // both fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Client that = (Client) o;

        if (!Objects.equals(this.address, that.address)) {
            return false;
        }
        if (!Objects.equals(this.password, that.password)) {
            return false;
        }
        return true;
    }
}
