/*
 * Mutable bean holding a peer's minimum, maximum and average reply times as nullable Longs,
 * compared by value. equals and hashCode use only the three times and ignore the injected
 * dependency resolver, so two beans with equal times are equal whatever resolver they hold. The
 * listener test relies on this when it compares the bean read back through a JMX proxy with the
 * original.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;

/**
 * The shortest, longest and average time the peer took to reply; all fields start null until set.
 */
public class ReplyTime {
    private Long minTime;
    private Long maxTime;
    private Long averageTime;
    /**
     * Kept for later use and left out of equality.
     */
    private DependencyResolver dependencyResolver;

    public ReplyTime() {
        super();
    }

    /**
     * Notifies ReplyTime of actual dependency resolver.
     */
    public void injectDependencyResolver(final DependencyResolver dependencyResolver) {
       this.dependencyResolver = dependencyResolver;
    }

    public Long getMinTime() {
        return this.minTime;
    }

    public void setMinTime(Long minTime) {
        this.minTime = minTime;
    }

    public Long getMaxTime() {
        return this.maxTime;
    }

    public void setMaxTime(Long maxTime) {
        this.maxTime = maxTime;
    }

    public Long getAverageTime() {
        return this.averageTime;
    }

    public void setAverageTime(Long averageTime) {
        this.averageTime = averageTime;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a bean with nothing set hashes without error and equals
        // any other unset bean.
        return Objects.hash(minTime, maxTime, averageTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match, not instanceof, so an instance of a subclass never equals a
        // ReplyTime even with the same times.
        if (o != null && getClass() == o.getClass()) {
            ReplyTime that = (ReplyTime) o;
            return Objects.equals(minTime, that.minTime) && Objects.equals(maxTime, that.maxTime)
                    && Objects.equals(averageTime, that.averageTime);
        }
        return false;
    }
}
