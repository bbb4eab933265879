package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.stats.provider.config.rev220730;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yangtools.yang.binding.CodeHelpers;
import org.taldavo.yangtools.yang.common.Uint16;

/**
 * Class that builds {@link TopologyPcep1} instances. Overall design of the class
 * is that of a fluent interface where method chaining is used.
 *
 * <p>
 * In general, this class is supposed to be used like this:
 * <pre>
 *     TopologyPcep1 base = ....;
 *     TopologyPcep1 modified = new TopologyPcep1Builder(base)
 *             .setTimer(newValue)
 *             .build();
 * </pre>
 *
 * This pattern effectively creates a modified copy of base object.
 *
 * @see TopologyPcep1
 */
public class TopologyPcep1Builder {
    private Uint16 _timer;

    /**
     * Empty constructor.
     */
    public TopologyPcep1Builder() {}

    /**
     * Copy constructor.
     */
    public TopologyPcep1Builder(final TopologyPcep1 base) {
        this._timer = base.getTimer();
    }


    /**
     * Returns the value of timer.
     *
     * @return Uint16 timer
     */
    public Uint16 getTimer() {
        return _timer;
    }

    private static void checkTimerRange(final int value) {
        // Uint16 cannot exceed 65535, so only the lower bound needs checking; zero is the single
        // rejected value.
        if (value >= 1) {
            return;
        }
        CodeHelpers.throwInvalidRange("[[1..65535]]", value);
    }

    /**
     * Set the value of timer.
     *
     * @throws IllegalArgumentException
     *     <ul>
     *         <li>if the argument is {@code < 1}</li>
     *     </ul>
     *
     * @param value Uint16 timer
     * @return this builder
     */
    public TopologyPcep1Builder setTimer(final Uint16 value) {
        // Null clears the timer and skips the range check, so an unset timer is allowed.
        if (value != null) {
            checkTimerRange(value.intValue());
        }
        this._timer = value;
        return this;
    }

    /**
     * Build an instance of TopologyPcep1.
     *
     * @return a new instance.
     */
    public @NonNull TopologyPcep1 build() {
        return new TopologyPcep1Impl(this);
    }

    private static final class TopologyPcep1Impl implements TopologyPcep1 {
        private final Uint16 _timer;

        TopologyPcep1Impl(final TopologyPcep1Builder base) {
            // The value is captured at build time; later setters on the builder do not change
            // instances already built.
            this._timer = base.getTimer();
        }

        @Override
        public Uint16 getTimer() {
            return _timer;
        }

        private int hash = 0;
        private volatile boolean hashValid = false;

        @Override
        public int hashCode() {
            if (hashValid) {
                return hash;
            }

            final int result = TopologyPcep1.bindingHashCode(this);
            // hash is written before the volatile hashValid flag, so a thread that sees the flag
            // set also sees the hash. Racing threads at worst compute the same value twice.
            hash = result;
            hashValid = true;
            return result;
        }

        @Override
        public boolean equals(final Object obj) {
            return TopologyPcep1.bindingEquals(this, obj);
        }

        @Override
        public String toString() {
            return TopologyPcep1.bindingToString(this);
        }
    }
}
