/*
 * Collects seven nullable Boolean capability flags and a map of augmentations keyed by their
 * implemented interface, then turns them into an immutable StatefulImpl through build(). Values
 * can come from an existing Stateful (all flags plus augmentations), from a StatefulCapabilities
 * grouping (six flags, without enabled), or from the chained setters. The augmentation map starts
 * as the shared immutable Map.of() and is replaced by a private HashMap only when something must
 * be stored. StatefulImpl hands equality, hashing and string form to the static helpers on
 * Stateful and caches its hash after the first computation.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.ietf.stateful.config.rev230115.StatefulCapabilities;
import org.taldavo.yangtools.binding.Augmentation;
import org.taldavo.yangtools.binding.Grouping;
import org.taldavo.yangtools.binding.lib.AbstractAugmentable;
import org.taldavo.yangtools.binding.lib.CodeHelpers;

/**
 * Class that builds {@link Stateful} instances.
 *
 * @see Stateful
 *
 */
public class StatefulBuilder {

    private Boolean _active;
    private Boolean _deltaLspSyncCapability;
    private Boolean _enabled;
    private Boolean _includeDbVersion;
    private Boolean _initiated;
    private Boolean _triggeredInitialSync;
    private Boolean _triggeredResync;


    /**
     * Starts as the immutable Map.of(), so a builder without augmentations allocates nothing.
     * Every writer swaps in a HashMap first, because put on Map.of() throws
     * UnsupportedOperationException.
     */
    Map<Class<? extends Augmentation<Stateful>>, Augmentation<Stateful>> augmentation = Map.of();

    public StatefulBuilder() {
    }
    /**
     * The grouping declares only these six flags, so enabled stays null and the augmentation map
     * stays empty.
     */
    public StatefulBuilder(StatefulCapabilities base) {
        this._initiated = base.getInitiated();
        this._active = base.getActive();
        this._triggeredInitialSync = base.getTriggeredInitialSync();
        this._deltaLspSyncCapability = base.getDeltaLspSyncCapability();
        this._triggeredResync = base.getTriggeredResync();
        this._includeDbVersion = base.getIncludeDbVersion();
    }
    public StatefulBuilder(final Stateful base) {
        // Copying into a fresh HashMap only when the source has entries keeps later add and remove
        // calls on this builder away from the source's map. An empty source leaves the shared
        // Map.of() in place.
        Map<Class<? extends Augmentation<Stateful>>, Augmentation<Stateful>> aug = base.augmentations();
        if (!aug.isEmpty()) {
            this.augmentation = new HashMap<>(aug);
        }
        this._active = base.getActive();
        this._deltaLspSyncCapability = base.getDeltaLspSyncCapability();
        this._enabled = base.getEnabled();
        this._includeDbVersion = base.getIncludeDbVersion();
        this._initiated = base.getInitiated();
        this._triggeredInitialSync = base.getTriggeredInitialSync();
        this._triggeredResync = base.getTriggeredResync();
    }

    /**
     * Set fields from given grouping argument. Valid argument is instance of one of following types:
     * <ul>
     * <li>org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.ietf.stateful.config.rev230115.StatefulCapabilities</li>
     * </ul>
     *
     * @param arg grouping object
     * @throws IllegalArgumentException if given argument is none of valid types or has property with incompatible value
     */
    public void fieldsFrom(final Grouping arg) {
        // Like the grouping constructor, this leaves enabled and the augmentations as they were,
        // so values set earlier survive. Any other Grouping type matches no branch, and validValue
        // then rejects it with IllegalArgumentException.
        boolean isValidArg = false;
        if (arg instanceof StatefulCapabilities) {
            this._initiated = ((StatefulCapabilities)arg).getInitiated();
            this._active = ((StatefulCapabilities)arg).getActive();
            this._triggeredInitialSync = ((StatefulCapabilities)arg).getTriggeredInitialSync();
            this._deltaLspSyncCapability = ((StatefulCapabilities)arg).getDeltaLspSyncCapability();
            this._triggeredResync = ((StatefulCapabilities)arg).getTriggeredResync();
            this._includeDbVersion = ((StatefulCapabilities)arg).getIncludeDbVersion();
            isValidArg = true;
        }
        CodeHelpers.validValue(isValidArg, arg, "[StatefulCapabilities]");
    }

    /**
     * Holder class: the JVM initializes INSTANCE on the first empty() call. It builds, just once,
     * a Stateful with every flag null and no augmentations, and all callers share that object.
     */
    private static final class LazyEmpty {
        static final @NonNull Stateful INSTANCE = new StatefulBuilder().build();
    }

    public static @NonNull Stateful empty() {
        return LazyEmpty.INSTANCE;
    }

    public Boolean getActive() {
        return _active;
    }

    public Boolean getDeltaLspSyncCapability() {
        return _deltaLspSyncCapability;
    }

    public Boolean getEnabled() {
        return _enabled;
    }

    public Boolean getIncludeDbVersion() {
        return _includeDbVersion;
    }

    public Boolean getInitiated() {
        return _initiated;
    }

    public Boolean getTriggeredInitialSync() {
        return _triggeredInitialSync;
    }

    public Boolean getTriggeredResync() {
        return _triggeredResync;
    }

    @SuppressWarnings({ "unchecked", "checkstyle:methodTypeParameterName"})
    public <E$$ extends Augmentation<Stateful>> E$$ augmentation(Class<E$$> augmentationType) {
        // Returns null when no augmentation of that type was added, and a null type fails at
        // requireNonNull. The unchecked cast holds because each key is the stored augmentation's
        // own implementedInterface().
        return (E$$) augmentation.get(Objects.requireNonNull(augmentationType));
    }

    /**
     * Set active.
     *
     * @param value active
     * @return this builder
     */
    public StatefulBuilder setActive(final Boolean value) {
        this._active = value;
        return this;
    }

    /**
     * Set deltaLspSyncCapability.
     *
     * @param value deltaLspSyncCapability
     * @return this builder
     */
    public StatefulBuilder setDeltaLspSyncCapability(final Boolean value) {
        this._deltaLspSyncCapability = value;
        return this;
    }

    /**
     * Set enabled.
     *
     * @param value enabled
     * @return this builder
     */
    public StatefulBuilder setEnabled(final Boolean value) {
        this._enabled = value;
        return this;
    }

    /**
     * Set includeDbVersion.
     *
     * @param value includeDbVersion
     * @return this builder
     */
    public StatefulBuilder setIncludeDbVersion(final Boolean value) {
        this._includeDbVersion = value;
        return this;
    }

    /**
     * Set initiated.
     *
     * @param value initiated
     * @return this builder
     */
    public StatefulBuilder setInitiated(final Boolean value) {
        this._initiated = value;
        return this;
    }

    /**
     * Set triggeredInitialSync.
     *
     * @param value triggeredInitialSync
     * @return this builder
     */
    public StatefulBuilder setTriggeredInitialSync(final Boolean value) {
        this._triggeredInitialSync = value;
        return this;
    }

    /**
     * Set triggeredResync.
     *
     * @param value triggeredResync
     * @return this builder
     */
    public StatefulBuilder setTriggeredResync(final Boolean value) {
        this._triggeredResync = value;
        return this;
    }
    /**
     * Add an Augmentation to this builder's product.
     *
     * @param augmentation augmentation to be added
     * @return this builder
     */
    @SuppressWarnings({"checkstyle:methodTypeParameterName"})
    public StatefulBuilder addAugmentation(Augmentation<Stateful> augmentation) {
        // Because the key is the augmentation's implementedInterface(), adding a second
        // augmentation of the same interface replaces the first. A null argument throws here,
        // before the map is touched.
        Class<? extends Augmentation<Stateful>> augmentationType = augmentation.implementedInterface();
        // A non-HashMap here can only be the initial empty Map.of(), so replacing it with an empty
        // HashMap loses nothing.
        if (!(this.augmentation instanceof HashMap)) {
            this.augmentation = new HashMap<>();
        }

        this.augmentation.put(augmentationType, augmentation);
        return this;
    }

    /**
     * Remove an Augmentation from this builder's product.
     *
     * @param augmentationType augmentation to be removed
     * @return this builder
     */
    public StatefulBuilder removeAugmentation(Class<? extends Augmentation<Stateful>> augmentationType) {
        // While the map is still Map.of() it holds nothing to remove, and skipping the call keeps
        // remove from throwing on the immutable map.
        if (augmentation instanceof HashMap) {
            this.augmentation.remove(augmentationType);
        }
        return this;
    }

    /**
     * Construct a new {@link Stateful} using data from this builder.
     *
     * @return A fully-initialized {@link Stateful}.
     */
    public @NonNull Stateful build() {
        // Each call makes a new object from the builder's current values, so the builder can keep
        // being changed and reused. Flags set later do not reach products already built.
        return new StatefulImpl(this);
    }

    private static final class StatefulImpl
            extends AbstractAugmentable<Stateful>
            implements Stateful {

        private final Boolean _active;
        private final Boolean _deltaLspSyncCapability;
        private final Boolean _enabled;
        private final Boolean _includeDbVersion;
        private final Boolean _initiated;
        private final Boolean _triggeredInitialSync;
        private final Boolean _triggeredResync;

        /**
         * Reads each flag once into a final field, which fixes the values hashCode and equals
         * later see.
         */
        StatefulImpl(final StatefulBuilder base) {
            super(base.augmentation);
            this._active = base.getActive();
            this._deltaLspSyncCapability = base.getDeltaLspSyncCapability();
            this._enabled = base.getEnabled();
            this._includeDbVersion = base.getIncludeDbVersion();
            this._initiated = base.getInitiated();
            this._triggeredInitialSync = base.getTriggeredInitialSync();
            this._triggeredResync = base.getTriggeredResync();
        }

        @Override
        public Boolean getActive() {
            return _active;
        }

        @Override
        public Boolean getDeltaLspSyncCapability() {
            return _deltaLspSyncCapability;
        }

        @Override
        public Boolean getEnabled() {
            return _enabled;
        }

        @Override
        public Boolean getIncludeDbVersion() {
            return _includeDbVersion;
        }

        @Override
        public Boolean getInitiated() {
            return _initiated;
        }

        @Override
        public Boolean getTriggeredInitialSync() {
            return _triggeredInitialSync;
        }

        @Override
        public Boolean getTriggeredResync() {
            return _triggeredResync;
        }
        /**
         * Cache for hashCode(). A hash of 0 is ambiguous, so hashValid, not the hash value, marks
         * whether the cache is filled.
         */
        private int hash = 0;
        private volatile boolean hashValid = false;

        /**
         * Returns a hash computed by {@link Stateful#bindingHashCode(Stateful)},
         * cached after the first call.
         *
         * @return Hash code value of data modeled by this {@link StatefulImpl} object.
         */
        @Override
        public int hashCode() {
            if (hashValid) {
                return hash;
            }

            // For empty(), all seven flags are null, so each step adds Objects.hashCode(null) = 0.
            // The result is 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
            final int result = Stateful.bindingHashCode(this);
            // hash is written before the volatile hashValid, so any thread that reads hashValid as
            // true also sees the stored hash. Two threads racing here both compute the same value,
            // which is harmless.
            hash = result;
            hashValid = true;
            return result;
        }

        @Override
        public boolean equals(java.lang.Object obj) {
            // Equality covers the seven flags and the augmentation maps only. So any Stateful
            // implementation with equal values compares equal, not just another StatefulImpl.
            return Stateful.bindingEquals(this, obj);
        }

        @Override
        public java.lang.String toString() {
            return Stateful.bindingToString(this);
        }

    }


}
