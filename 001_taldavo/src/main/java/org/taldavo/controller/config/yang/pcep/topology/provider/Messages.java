/*
 * Collects the message statistics of a session: sent and received counts, the count of unknown
 * messages received, the timestamp of the last sent message and a nested ErrorMessages block.
 * Every field starts as null.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class Messages {
    private DependencyResolver dependencyResolver;
    private ErrorMessages errorMessages;
    /**
     * Declared as Integer while the other counters are Long, so it holds a smaller range than the
     * sent and received counts.
     */
    private Integer unknownMsgReceived;
    private Long sentMsgCount;
    private Long receivedMsgCount;
    /**
     * Stored as a bare Long, and no unit or conversion is applied here.
     */
    private Long lastSentMsgTimestamp;

    public void injectDependencyResolver(DependencyResolver dependencyResolver) {
        this.dependencyResolver = dependencyResolver;
    }
    
	public ErrorMessages getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(ErrorMessages errorMessages) {
        this.errorMessages = errorMessages;
    }

    public Integer getUnknownMsgReceived() {
        return unknownMsgReceived;
    }

    public void setUnknownMsgReceived(Integer unknownMsgReceived) {
        this.unknownMsgReceived = unknownMsgReceived;
    }

    public Long getSentMsgCount() {
        return sentMsgCount;
    }

    public void setSentMsgCount(Long sentMsgCount) {
        this.sentMsgCount = sentMsgCount;
    }

    public Long getReceivedMsgCount() {
        return receivedMsgCount;
    }

    public void setReceivedMsgCount(Long receivedMsgCount) {
        this.receivedMsgCount = receivedMsgCount;
    }

    public Long getLastSentMsgTimestamp() {
        return lastSentMsgTimestamp;
    }

    public void setLastSentMsgTimestamp(Long lastSentMsgTimestamp) {
        this.lastSentMsgTimestamp = lastSentMsgTimestamp;
    }

    @Override
public int hashCode() {
        // Includes the nested ErrorMessages, whose own hashCode descends into the last-error
        // objects. Mutating any nested value after an instance is used as a map key therefore
        // changes its hash.
        return Objects.hash(this.errorMessages,this.unknownMsgReceived,this.sentMsgCount,this.receivedMsgCount,this.lastSentMsgTimestamp);
}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Messages that = (Messages) o;

        // The nested equals descends through ErrorMessages into LastReceivedError and
        // LastSentError, so this comparison is deep.
        if (!Objects.equals(this.errorMessages, that.errorMessages)) {
            return false;
        }
        if (!Objects.equals(this.unknownMsgReceived, that.unknownMsgReceived)) {
            return false;
        }
        if (!Objects.equals(this.sentMsgCount, that.sentMsgCount)) {
            return false;
        }
        if (!Objects.equals(this.receivedMsgCount, that.receivedMsgCount)) {
            return false;
        }
        if (!Objects.equals(this.lastSentMsgTimestamp, that.lastSentMsgTimestamp)) {
            return false;
        }
        return true;
    }
}
