/*
 * Groups the error-message statistics of a session: sent and received error counts, plus the last
 * error sent and the last error received, each as a nested object. Every field starts as null and
 * is set through setters. Equality and hash code cover the four values and compare the nested
 * error objects through their own equals. Two instances therefore match only when both counts and
 * both last errors match field by field.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class ErrorMessages {
    private DependencyResolver dependencyResolver;
    private Long sentErrorMsgCount;
    private LastReceivedError lastReceivedError;
    private LastSentError lastSentError;
    private Long receivedErrorMsgCount;

    public void injectDependencyResolver(DependencyResolver dependencyResolver) {
        this.dependencyResolver = dependencyResolver;
    }
    
	public Long getSentErrorMsgCount() {
        return sentErrorMsgCount;
    }

    public void setSentErrorMsgCount(Long sentErrorMsgCount) {
        this.sentErrorMsgCount = sentErrorMsgCount;
    }

    public LastReceivedError getLastReceivedError() {
        return lastReceivedError;
    }

    public void setLastReceivedError(LastReceivedError lastReceivedError) {
        this.lastReceivedError = lastReceivedError;
    }

    public LastSentError getLastSentError() {
        return lastSentError;
    }

    public void setLastSentError(LastSentError lastSentError) {
        this.lastSentError = lastSentError;
    }

    public Long getReceivedErrorMsgCount() {
        return receivedErrorMsgCount;
    }

    public void setReceivedErrorMsgCount(Long receivedErrorMsgCount) {
        this.receivedErrorMsgCount = receivedErrorMsgCount;
    }

    @Override
public int hashCode() {
        // Uses the same four fields as equals, so equal instances hash alike, and a null field
        // hashes without error.
        return Objects.hash(this.sentErrorMsgCount,this.lastReceivedError,this.lastSentError,this.receivedErrorMsgCount);
}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ErrorMessages that = (ErrorMessages) o;

        // Objects.equals treats two null fields as equal, so two freshly created instances compare
        // equal.
        if (!Objects.equals(this.sentErrorMsgCount, that.sentErrorMsgCount)) {
            return false;
        }
        if (!Objects.equals(this.lastReceivedError, that.lastReceivedError)) {
            return false;
        }
        if (!Objects.equals(this.lastSentError, that.lastSentError)) {
            return false;
        }
        if (!Objects.equals(this.receivedErrorMsgCount, that.receivedErrorMsgCount)) {
            return false;
        }
        return true;
    }
}
