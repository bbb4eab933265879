/*
 * Carries stateful message statistics, three message counters and a last-received timestamp, as a
 * mutable bean. Its value equality covers all four numbers but not the injected resolver.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

public class StatefulMessages {
    private Long receivedRptMsgCount;
    private Long sentInitMsgCount;
    private Long sentUpdMsgCount;
    private Long lastReceivedRptMsgTimestamp;
    private DependencyResolver dependencyResolver;

    /**
     * All four values start null rather than zero, so callers reading a counter before any setter
     * runs must handle null.
     */
    public StatefulMessages() {
        super();
    }

    /**
     * Notifies StatefulMessages of actual dependency resolver.
     */
    public void injectDependencyResolver(final DependencyResolver dependencyResolver) {
       this.dependencyResolver = dependencyResolver;
    }

    public Long getReceivedRptMsgCount() {
        return this.receivedRptMsgCount;
    }

    /**
     * The caller supplies the full value: this class only stores numbers and never counts or
     * increments anything itself.
     */
    public void setReceivedRptMsgCount(Long receivedRptMsgCount) {
        this.receivedRptMsgCount = receivedRptMsgCount;
    }

    public Long getSentInitMsgCount() {
        return this.sentInitMsgCount;
    }

    public void setSentInitMsgCount(Long sentInitMsgCount) {
        this.sentInitMsgCount = sentInitMsgCount;
    }

    public Long getSentUpdMsgCount() {
        return this.sentUpdMsgCount;
    }

    public void setSentUpdMsgCount(Long sentUpdMsgCount) {
        this.sentUpdMsgCount = sentUpdMsgCount;
    }

    public Long getLastReceivedRptMsgTimestamp() {
        return this.lastReceivedRptMsgTimestamp;
    }

    public void setLastReceivedRptMsgTimestamp(Long lastReceivedRptMsgTimestamp) {
        this.lastReceivedRptMsgTimestamp = lastReceivedRptMsgTimestamp;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so two snapshots with the same numbers hash the
        // same.
        return Objects.hash(receivedRptMsgCount, sentInitMsgCount, sentUpdMsgCount, lastReceivedRptMsgTimestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            StatefulMessages that = (StatefulMessages) o;
            // Objects.equals compares the boxed Long values by value; a plain == would compare
            // identity and can fail for equal numbers outside the small cached range.
            if (!Objects.equals(receivedRptMsgCount, that.receivedRptMsgCount)) {
                return false;
            }
            if (!Objects.equals(sentInitMsgCount, that.sentInitMsgCount)) {
                return false;
            }
            if (!Objects.equals(sentUpdMsgCount, that.sentUpdMsgCount)) {
                return false;
            }
            if (!Objects.equals(lastReceivedRptMsgTimestamp, that.lastReceivedRptMsgTimestamp)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
