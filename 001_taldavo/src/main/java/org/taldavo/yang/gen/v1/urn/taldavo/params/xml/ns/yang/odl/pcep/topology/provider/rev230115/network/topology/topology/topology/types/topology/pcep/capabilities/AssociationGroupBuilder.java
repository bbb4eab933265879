/*
 * Gathers the seven Boolean leaves of an association-group capability and a map of augmentations
 * in mutable fields, then freezes them into an immutable AssociationGroupImpl through build().
 * Values arrive from the setters, from another AssociationGroup (leaves and augmentations), or
 * from an AssociationCapabilities grouping, which supplies six leaves but not enabled. The
 * augmentation map starts as the shared immutable Map.of() and becomes a HashMap on the first add
 * or when a non-empty base is copied. Built instances defer hashCode, equals and toString to the
 * static helpers on AssociationGroup, so two instances with the same leaves and augmentations
 * compare equal.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.config.rev250602.AssociationCapabilities;
import org.taldavo.yangtools.binding.Augmentation;
import org.taldavo.yangtools.binding.Grouping;
import org.taldavo.yangtools.binding.lib.AbstractAugmentable;
import org.taldavo.yangtools.binding.lib.CodeHelpers;

/**
 * Class that builds {@link AssociationGroup} instances. Overall design of the class is that of a
 * <a href="https://en.wikipedia.org/wiki/Fluent_interface">fluent interface</a>, where method chaining is used.
 *
 * <p>
 * In general, this class is supposed to be used like this:
 * <pre>
 *   <code>
 *     return new AssociationGroupBuilder()
 *         .setFoo(fooValue)
 *         .setBar(barValue)
 *         .build();
 *   </code>
 * </pre>
 *
 * <p>
 * This pattern is supported by the immutable nature of AssociationGroup, as instances can be freely passed around without
 * the need for additional protection against unintended modifications.
 *
 * @see AssociationGroup
 */
public class AssociationGroupBuilder {

    private Boolean _disjointPath;
    private Boolean _doubleSideLsp;
    private Boolean _enabled;
    private Boolean _pathProtection;
    private Boolean _policy;
    private Boolean _singleSideLsp;
    private Boolean _srPolicy;


    /**
     * Starts as the immutable Map.of(); addAugmentation and removeAugmentation test for HashMap to
     * tell whether a mutable map has been made yet.
     */
    Map<Class<? extends Augmentation<AssociationGroup>>, Augmentation<AssociationGroup>> augmentation = Map.of();

    public AssociationGroupBuilder() {
    }

    /**
     * Copies only the six leaves AssociationCapabilities declares; enabled stays null and the
     * augmentation map stays empty, so setEnabled must be called before the built object passes
     * requireEnabled.
     */
    public AssociationGroupBuilder(AssociationCapabilities arg) {
        this._pathProtection = arg.getPathProtection();
        this._disjointPath = arg.getDisjointPath();
        this._policy = arg.getPolicy();
        this._singleSideLsp = arg.getSingleSideLsp();
        this._doubleSideLsp = arg.getDoubleSideLsp();
        this._srPolicy = arg.getSrPolicy();
    }
    /**
     * Base's augmentations go into a new HashMap only when there are some, so later
     * addAugmentation calls never write into base's map; an empty base leaves the shared Map.of()
     * in place.
     */
    public AssociationGroupBuilder(AssociationGroup base) {
        Map<Class<? extends Augmentation<AssociationGroup>>, Augmentation<AssociationGroup>> aug =base.augmentations();
        if (!aug.isEmpty()) {
            this.augmentation = new HashMap<>(aug);
        }
        this._disjointPath = base.getDisjointPath();
        this._doubleSideLsp = base.getDoubleSideLsp();
        this._enabled = base.getEnabled();
        this._pathProtection = base.getPathProtection();
        this._policy = base.getPolicy();
        this._singleSideLsp = base.getSingleSideLsp();
        this._srPolicy = base.getSrPolicy();
    }

    /**
     * Set fields from given grouping argument. Valid argument is instance of one of following types:
     * <ul>
     * <li>org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.config.rev250602.AssociationCapabilities</li>
     * </ul>
     *
     * @param arg grouping object
     * @throws IllegalArgumentException if given argument is none of valid types or has property with incompatible value
     */
    public void fieldsFrom(final Grouping arg) {
        // Sets the same six leaves as the AssociationCapabilities constructor and leaves enabled
        // and augmentations untouched. For any other Grouping, isValidArg stays false and
        // validValue throws IllegalArgumentException naming the accepted type.
        boolean isValidArg = false;
        if (arg instanceof AssociationCapabilities) {
            this._pathProtection = ((AssociationCapabilities)arg).getPathProtection();
            this._disjointPath = ((AssociationCapabilities)arg).getDisjointPath();
            this._policy = ((AssociationCapabilities)arg).getPolicy();
            this._singleSideLsp = ((AssociationCapabilities)arg).getSingleSideLsp();
            this._doubleSideLsp = ((AssociationCapabilities)arg).getDoubleSideLsp();
            this._srPolicy = ((AssociationCapabilities)arg).getSrPolicy();
            isValidArg = true;
        }
        CodeHelpers.validValue(isValidArg, arg, "[AssociationCapabilities]");
    }

    /**
     * Lazily initialized holder of the empty instance.
     */
    private static final class LazyEmpty {
        /**
         * The holder class is initialized only on the first call to empty(), so the instance is
         * built once and then shared; every leaf in it is null and it has no augmentations.
         */
        static final @NonNull AssociationGroup INSTANCE = new AssociationGroupBuilder().build();
    }

    public static @NonNull AssociationGroup empty() {
        return LazyEmpty.INSTANCE;
    }

    public Boolean getDisjointPath() {
        return _disjointPath;
    }

    public Boolean getDoubleSideLsp() {
        return _doubleSideLsp;
    }

    public Boolean getEnabled() {
        return _enabled;
    }

    public Boolean getPathProtection() {
        return _pathProtection;
    }

    public Boolean getPolicy() {
        return _policy;
    }

    public Boolean getSingleSideLsp() {
        return _singleSideLsp;
    }

    public Boolean getSrPolicy() {
        return _srPolicy;
    }

    @SuppressWarnings({ "unchecked", "checkstyle:methodTypeParameterName"})
    public <E$$ extends Augmentation<AssociationGroup>> E$$ augmentation(Class<E$$> augmentationType) {
        // A null type throws NullPointerException and a type never added yields null. The
        // unchecked cast holds because addAugmentation keys each value by its own
        // implementedInterface().
        return (E$$) augmentation.get(Objects.requireNonNull(augmentationType));
    }

    public AssociationGroupBuilder setDisjointPath(final Boolean value) {
        this._disjointPath = value;
        return this;
    }

    public AssociationGroupBuilder setDoubleSideLsp(final Boolean value) {
        this._doubleSideLsp = value;
        return this;
    }

    public AssociationGroupBuilder setEnabled(final Boolean value) {
        this._enabled = value;
        return this;
    }

    public AssociationGroupBuilder setPathProtection(final Boolean value) {
        this._pathProtection = value;
        return this;
    }

    public AssociationGroupBuilder setPolicy(final Boolean value) {
        this._policy = value;
        return this;
    }

    public AssociationGroupBuilder setSingleSideLsp(final Boolean value) {
        this._singleSideLsp = value;
        return this;
    }

    public AssociationGroupBuilder setSrPolicy(final Boolean value) {
        this._srPolicy = value;
        return this;
    }

    /**
     * Entries are keyed by implementedInterface(), so adding a second augmentation of the same
     * type replaces the first. A null argument fails with NullPointerException at
     * implementedInterface(), before the map is touched.
     */
    public AssociationGroupBuilder addAugmentation(Augmentation<AssociationGroup> augmentation) {
        Class<? extends Augmentation<AssociationGroup>> augmentationType = augmentation.implementedInterface();
        if (!(this.augmentation instanceof HashMap)) {
            this.augmentation = new HashMap<>();
        }

        this.augmentation.put(augmentationType, augmentation);
        return this;
    }

    /**
     * While the map is still Map.of() there is nothing to remove, so the call does nothing instead
     * of reaching the immutable map.
     */
    public AssociationGroupBuilder removeAugmentation(Class<? extends Augmentation<AssociationGroup>> augmentationType) {
        if (this.augmentation instanceof HashMap) {
            this.augmentation.remove(augmentationType);
        }
        return this;
    }

    /**
     * Build an instance of AssociationGroup with the currently-configured properties.
     *
     * @return a new instance of AssociationGroup
     */
    public @NonNull AssociationGroup build() {
        // Each call makes a new instance holding the current leaf values, so the builder can keep
        // being used and later setter calls do not change leaves of instances already built.
        return new AssociationGroupImpl(this);
    }

    private static final class AssociationGroupImpl extends AbstractAugmentable<AssociationGroup> implements AssociationGroup {

        private final Boolean _disjointPath;
        private final Boolean _doubleSideLsp;
        private final Boolean _enabled;
        private final Boolean _pathProtection;
        private final Boolean _policy;
        private final Boolean _singleSideLsp;
        private final Boolean _srPolicy;

        /**
         * The leaves are read through the builder's getters and none is checked, so a null enabled
         * is accepted here and is only reported by requireEnabled on the result.
         */
        AssociationGroupImpl(final AssociationGroupBuilder base) {
            super(base.augmentation);
            this._disjointPath = base.getDisjointPath();
            this._doubleSideLsp = base.getDoubleSideLsp();
            this._enabled = base.getEnabled();
            this._pathProtection = base.getPathProtection();
            this._policy = base.getPolicy();
            this._singleSideLsp = base.getSingleSideLsp();
            this._srPolicy = base.getSrPolicy();
        }


        @Override
        public Boolean getDisjointPath() {
            return _disjointPath;
        }

        @Override
        public Boolean getDoubleSideLsp() {
            return _doubleSideLsp;
        }

        @Override
        public Boolean getEnabled() {
            return _enabled;
        }

        @Override
        public Boolean getPathProtection() {
            return _pathProtection;
        }

        @Override
        public Boolean getPolicy() {
            return _policy;
        }

        @Override
        public Boolean getSingleSideLsp() {
            return _singleSideLsp;
        }

        @Override
        public Boolean getSrPolicy() {
            return _srPolicy;
        }

        /**
         * The hash is cached. hashValid is volatile and written after hash, so a thread that reads
         * it as true also sees the stored hash. If two threads compute it at once, each stores the
         * same result, because the leaves are final.
         */
        private int hash = 0;
        private volatile boolean hashValid = false;

        @Override
        public int hashCode() {
            if (hashValid) {
                return hash;
            }

            // Example: with all leaves null and no augmentations, result starts at 1 and goes
            // through 31*result+0 seven times, giving 31^7 = 27512614111. That wraps in int to
            // 1742810335.
            final int result = AssociationGroup.bindingHashCode(this);
            hash = result;
            hashValid = true;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            // Any AssociationGroup implementation with equal leaves and equal augmentation maps
            // compares equal, not only other AssociationGroupImpl instances.
            return AssociationGroup.bindingEquals(this, obj);
        }

        @Override
        public String toString() {
            return AssociationGroup.bindingToString(this);
        }
    }

}
