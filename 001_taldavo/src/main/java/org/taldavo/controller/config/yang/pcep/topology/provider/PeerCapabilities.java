/*
 * Records the capabilities of a peer (stateful, active and instantiation) as three Boolean flags
 * compared by value.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class PeerCapabilities {
    private DependencyResolver dependencyResolver;
    /**
     * Each flag starts as Boolean.FALSE, so an instance with nothing set reports no capability and
     * equals any other untouched instance. Setters can still store null.
     */
    private Boolean stateful = Boolean.FALSE;
    private Boolean active = Boolean.FALSE;
    private Boolean instantiation = Boolean.FALSE;

    public void injectDependencyResolver(DependencyResolver dependencyResolver) {
        this.dependencyResolver = dependencyResolver;
    }
    
	public Boolean getStateful() {
        return stateful;
    }

    public void setStateful(Boolean stateful) {
        this.stateful = stateful;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getInstantiation() {
        return instantiation;
    }

    public void setInstantiation(Boolean instantiation) {
        this.instantiation = instantiation;
    }

    @Override
public int hashCode() {
        return Objects.hash(this.stateful,this.active,this.instantiation);
}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equals symmetric when subclasses
        // are involved.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PeerCapabilities that = (PeerCapabilities) o;

        if (!Objects.equals(this.stateful, that.stateful)) {
            return false;
        }
        if (!Objects.equals(this.active, that.active)) {
            return false;
        }
        if (!Objects.equals(this.instantiation, that.instantiation)) {
            return false;
        }
        return true;
    }
}
