/*
 * Holds the type and value of the most recently received error as a mutable pair whose equality
 * and hash code depend only on those two numbers.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class LastReceivedError {
    private DependencyResolver dependencyResolver;
    /**
     * Both fields start at zero rather than null, so a fresh instance returns non-null values and
     * equals any other fresh instance. A setter may still store null, which Objects.equals and
     * Objects.hash accept.
     */
    private Short errorType = ((short) 0);
    private Short errorValue = ((short) 0);

    public void injectDependencyResolver(DependencyResolver dependencyResolver) {
        this.dependencyResolver = dependencyResolver;
    }
    
	public Short getErrorType() {
        return errorType;
    }

    public void setErrorType(Short errorType) {
        this.errorType = errorType;
    }

    public Short getErrorValue() {
        return errorValue;
    }

    public void setErrorValue(Short errorValue) {
        this.errorValue = errorValue;
    }

    @Override
public int hashCode() {
        return Objects.hash(this.errorType,this.errorValue);
}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LastReceivedError that = (LastReceivedError) o;

        if (!Objects.equals(this.errorType, that.errorType)) {
            return false;
        }
        if (!Objects.equals(this.errorValue, that.errorValue)) {
            return false;
        }
        return true;
    }
}
