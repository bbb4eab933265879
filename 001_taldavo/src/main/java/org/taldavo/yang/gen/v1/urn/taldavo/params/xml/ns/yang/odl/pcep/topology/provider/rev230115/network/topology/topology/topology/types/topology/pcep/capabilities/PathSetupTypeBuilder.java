package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.config.rev250602.PathSetupTypeCapabilities;
import org.taldavo.yangtools.binding.Augmentation;
import org.taldavo.yangtools.binding.Grouping;
import org.taldavo.yangtools.binding.lib.AbstractAugmentable;
import org.taldavo.yangtools.binding.lib.CodeHelpers;

/**
 * Class that builds {@link PathSetupType} instances. Overall design of the class is that of a
 * <a href="https://en.wikipedia.org/wiki/Fluent_interface">fluent interface</a>, where method chaining is used.
 *
 * <p>
 * In general, this class is supposed to be used like this:
 * <pre>
 *   <code>
 *     return new PathSetupTypeBuilder()
 *         .setFoo(fooValue)
 *         .setBar(barValue)
 *         .build();
 *   </code>
 * </pre>
 *
 * <p>
 * This pattern is supported by the immutable nature of PathSetupType, as instances can be freely passed around without
 * the need for additional protection against unintended modifications.
 *
 * @see PathSetupType
 */
public class PathSetupTypeBuilder {

    /**
     * A null field means the leaf is unset. build() does not enforce the mandatory enabled leaf.
     */
    private Boolean _enabled;
    private Boolean _rsvpTe;
    private Boolean _srMpls;
    private Boolean _srv6;


    /**
     * Shared empty map until augmentations are copied in or added. The instanceof HashMap checks
     * below rely on this.
     */
    Map<Class<? extends Augmentation<PathSetupType>>, Augmentation<PathSetupType>> augmentation = Map.of();

    public PathSetupTypeBuilder() {
    }

    /**
     * PathSetupTypeCapabilities carries no enabled leaf, so _enabled stays null and augmentations
     * stay empty.
     */
    public PathSetupTypeBuilder(PathSetupTypeCapabilities arg) {
        this._rsvpTe = arg.getRsvpTe();
        this._srMpls = arg.getSrMpls();
        this._srv6 = arg.getSrv6();
    }
    public PathSetupTypeBuilder(PathSetupType base) {
        // Only a non-empty map is copied. The copy is a new HashMap, so later changes here never
        // reach base.
        Map<Class<? extends Augmentation<PathSetupType>>, Augmentation<PathSetupType>> aug =base.augmentations();
        if (!aug.isEmpty()) {
            this.augmentation = new HashMap<>(aug);
        }
        this._enabled = base.getEnabled();
        this._rsvpTe = base.getRsvpTe();
        this._srMpls = base.getSrMpls();
        this._srv6 = base.getSrv6();
    }

    /**
     * Set fields from given grouping argument. Valid argument is instance of one of following types:
     * <ul>
     * <li>org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.config.rev250602.PathSetupTypeCapabilities</li>
     * </ul>
     *
     * @param arg grouping object
     * @throws IllegalArgumentException if given argument is none of valid types or has property with incompatible value
     */
    public void fieldsFrom(final Grouping arg) {
        // Only rsvpTe, srMpls and srv6 are overwritten; _enabled and augmentations are kept.
        boolean isValidArg = false;
        if (arg instanceof PathSetupTypeCapabilities) {
            this._rsvpTe = ((PathSetupTypeCapabilities)arg).getRsvpTe();
            this._srMpls = ((PathSetupTypeCapabilities)arg).getSrMpls();
            this._srv6 = ((PathSetupTypeCapabilities)arg).getSrv6();
            isValidArg = true;
        }
        // Throws IllegalArgumentException when arg is not a PathSetupTypeCapabilities, and in that
        // case no field has been changed.
        CodeHelpers.validValue(isValidArg, arg, "[PathSetupTypeCapabilities]");
    }

    /**
     * Lazily initialized holder of the empty instance.
     */
    private static final class LazyEmpty {
        /**
         * Built on the first empty() call. Class initialization publishes the single shared
         * instance to all threads.
         */
        static final @NonNull PathSetupType INSTANCE = new PathSetupTypeBuilder().build();
    }

    public static @NonNull PathSetupType empty() {
        return LazyEmpty.INSTANCE;
    }

    public Boolean getEnabled() {
        return _enabled;
    }

    public Boolean getRsvpTe() {
        return _rsvpTe;
    }

    public Boolean getSrMpls() {
        return _srMpls;
    }

    public Boolean getSrv6() {
        return _srv6;
    }

    @SuppressWarnings({ "unchecked", "checkstyle:methodTypeParameterName"})
    public <E$$ extends Augmentation<PathSetupType>> E$$ augmentation(Class<E$$> augmentationType) {
        // A null type throws NullPointerException, and an absent augmentation gives null. The cast
        // holds because entries are keyed by their own implementedInterface().
        return (E$$) augmentation.get(Objects.requireNonNull(augmentationType));
    }

    public PathSetupTypeBuilder setEnabled(final Boolean value) {
        this._enabled = value;
        return this;
    }

    public PathSetupTypeBuilder setRsvpTe(final Boolean value) {
        this._rsvpTe = value;
        return this;
    }

    public PathSetupTypeBuilder setSrMpls(final Boolean value) {
        this._srMpls = value;
        return this;
    }

    public PathSetupTypeBuilder setSrv6(final Boolean value) {
        this._srv6 = value;
        return this;
    }

    public PathSetupTypeBuilder addAugmentation(Augmentation<PathSetupType> augmentation) {
        // Keying by implementedInterface() means a later augmentation of the same type replaces
        // the earlier one. A null argument throws NullPointerException.
        Class<? extends Augmentation<PathSetupType>> augmentationType = augmentation.implementedInterface();
        // A map that is not a HashMap is the empty Map.of(), which rejects put, so replacing it
        // drops nothing.
        if (!(this.augmentation instanceof HashMap)) {
            this.augmentation = new HashMap<>();
        }

        this.augmentation.put(augmentationType, augmentation);
        return this;
    }

    public PathSetupTypeBuilder removeAugmentation(Class<? extends Augmentation<PathSetupType>> augmentationType) {
        // The empty Map.of() would throw UnsupportedOperationException on remove and holds nothing
        // to remove.
        if (this.augmentation instanceof HashMap) {
            this.augmentation.remove(augmentationType);
        }
        return this;
    }

    /**
     * Build an instance of PathSetupType with the currently-configured properties.
     *
     * @return a new instance of PathSetupType
     */
    public @NonNull PathSetupType build() {
        // Leaf values are read now; later setter calls do not alter the returned instance.
        return new PathSetupTypeImpl(this);
    }

    private static final class PathSetupTypeImpl extends AbstractAugmentable<PathSetupType> implements PathSetupType {

        private final Boolean _enabled;
        private final Boolean _rsvpTe;
        private final Boolean _srMpls;
        private final Boolean _srv6;

        PathSetupTypeImpl(final PathSetupTypeBuilder base) {
            super(base.augmentation);
            this._enabled = base.getEnabled();
            this._rsvpTe = base.getRsvpTe();
            this._srMpls = base.getSrMpls();
            this._srv6 = base.getSrv6();
        }


        @Override
        public Boolean getEnabled() {
            return _enabled;
        }

        @Override
        public Boolean getRsvpTe() {
            return _rsvpTe;
        }

        @Override
        public Boolean getSrMpls() {
            return _srMpls;
        }

        @Override
        public Boolean getSrv6() {
            return _srv6;
        }

        /**
         * hash is stored before the volatile hashValid, so seeing the flag set guarantees seeing
         * the hash. The flag also lets a hash of 0 be cached. Racing first calls compute the same
         * value.
         */
        private int hash = 0;
        private volatile boolean hashValid = false;

        @Override
        public int hashCode() {
            if (hashValid) {
                return hash;
            }

            final int result = PathSetupType.bindingHashCode(this);
            hash = result;
            hashValid = true;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            return PathSetupType.bindingEquals(this, obj);
        }

        @Override
        public String toString() {
            return PathSetupType.bindingToString(this);
        }
    }

}
