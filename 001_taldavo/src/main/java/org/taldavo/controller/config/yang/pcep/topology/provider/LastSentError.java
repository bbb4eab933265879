/*
 * Holds the type and value of the most recently sent error as a mutable pair compared by value,
 * mirroring LastReceivedError field for field.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class LastSentError {
    private DependencyResolver dependencyResolver;
    /**
     * Defaults of zero keep the getters non-null until a setter stores null. Equality on these two
     * numbers alone makes any two untouched instances equal.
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

        LastSentError that = (LastSentError) o;

        if (!Objects.equals(this.errorType, that.errorType)) {
            return false;
        }
        if (!Objects.equals(this.errorValue, that.errorValue)) {
            return false;
        }
        return true;
    }
}
