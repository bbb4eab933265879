package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.capabilities;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.Capabilities;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.config.rev250602.AssociationCapabilities;
import org.taldavo.yang.svc.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.YangModuleInfoImpl;
import org.taldavo.yangtools.binding.Augmentable;
import org.taldavo.yangtools.binding.Augmentation;
import org.taldavo.yangtools.binding.ChildOf;
import org.taldavo.yangtools.binding.lib.CodeHelpers;
import org.taldavo.yangtools.yang.common.QName;

/**
 * This grouping defines the capabilities that can take place on a PCEP speaker
 * for PCEP Association.
 */
@SuppressWarnings("immutable")
public interface AssociationGroup
        extends ChildOf<Capabilities>, Augmentable<AssociationGroup>, AssociationCapabilities {
    /**
     * Returns Qualified Name for {@code this}
     */
    @NonNull QName QNAME = YangModuleInfoImpl.qnameOf("association-group");

    /**
     * Return {@code enabled} from the original grouping.
     *
     * <pre>
     * leaf enabled {
     *     type boolean;
     *     mandatory true;
     *     description
     *       "Set to true if active PCEP Association is enabled
     *        on the PCEP speaker.";
     * }
     * </pre>
     *
     * @return {@link Boolean}
     */
    Boolean getEnabled();

    /**
     * Unlike getEnabled, this never returns null. The leaf is mandatory, and CodeHelpers.require
     * rejects a missing value, reporting it under the name "enabled".
     */
    default @NonNull Boolean requireEnabled() {
        return CodeHelpers.require(getEnabled(), "enabled");
    }

    /**
     * Returns the interface, not the runtime class, so every implementing class reports the same
     * type.
     */
    @Override
    default Class<AssociationGroup> implementedInterface() {
        return AssociationGroup.class;
    }

    /**
     * Default implementation of {@link Object#hashCode()} contract for this interface.
     * Implementations of this interface are encouraged to defer to this method to get consistent behavior.
     *
     * @param obj Object for which to generate hashCode() result.
     * @return Hash code value of data modeled by this interface.
     * @throws NullPointerException if {@code obj} is null
     */
    static int bindingHashCode(final @NonNull AssociationGroup obj) {
        // Hashes the same seven leaves that bindingEquals compares, so equal objects get equal
        // hashes. Overflow wraps silently. With every leaf null and no augmentations the result is
        // 31^7 = 27512614111, which wraps to 1742810335 as an int.
        final int prime = 31;
        int result = 1;
        result = prime * result + Objects.hashCode(obj.getDisjointPath());
        result = prime * result + Objects.hashCode(obj.getDoubleSideLsp());
        result = prime * result + Objects.hashCode(obj.getEnabled());
        result = prime * result + Objects.hashCode(obj.getPathProtection());
        result = prime * result + Objects.hashCode(obj.getPolicy());
        result = prime * result + Objects.hashCode(obj.getSingleSideLsp());
        result = prime * result + Objects.hashCode(obj.getSrPolicy());
        // Augmentation hashes are added rather than folded in with the prime, so the result does
        // not depend on the map's iteration order. This matches the order-free Map.equals used in
        // bindingEquals.
        for (var augmentation : obj.augmentations().values()) {
            result += augmentation.hashCode();
        }
        return result;
    }

    /**
     * Default implementation of {@link Object#equals(Object)} contract for this interface.
     * Implementations of this interface are encouraged to defer to this method to get consistent behavior.
     *
     * @param thisObj Object acting as the receiver of equals invocation
     * @param obj Object acting as argument to equals invocation
     * @return True if thisObj and obj are considered equal
     * @throws NullPointerException if {@code thisObj} is null
     */
    static boolean bindingEquals(final @NonNull AssociationGroup thisObj, final Object obj) {
        // Identity short-cut; an object equals itself without any leaf being read.
        if (thisObj == obj) {
            return true;
        }
        // checkCast yields null when obj is not an AssociationGroup, as the other != null test
        // below assumes. Equality therefore depends on the interface and the leaf values, not on
        // the implementing class.
        final var other = CodeHelpers.checkCast(AssociationGroup.class, obj);
        return other != null
                && Objects.equals(thisObj.getDisjointPath(), other.getDisjointPath())
                && Objects.equals(thisObj.getDoubleSideLsp(), other.getDoubleSideLsp())
                && Objects.equals(thisObj.getEnabled(), other.getEnabled())
                && Objects.equals(thisObj.getPathProtection(), other.getPathProtection())
                && Objects.equals(thisObj.getPolicy(), other.getPolicy())
                && Objects.equals(thisObj.getSingleSideLsp(), other.getSingleSideLsp())
                && Objects.equals(thisObj.getSrPolicy(), other.getSrPolicy())
                && thisObj.augmentations().equals(other.augmentations());
    }

    /**
     * Default implementation of {@link Object#toString()} contract for this interface.
     * Implementations of this interface are encouraged to defer to this method to get consistent behavior.
     *
     * @param obj Object for which to generate toString() result.
     * @return {@link String} value of data modeled by this interface.
     * @throws NullPointerException if {@code obj} is null
     */
    static String bindingToString(final @NonNull AssociationGroup obj) {
        // Labels the output with the interface name rather than the implementing class name.
        final var helper = MoreObjects.toStringHelper("AssociationGroup");
        CodeHelpers.appendValue(helper, "disjointPath", obj.getDisjointPath());
        CodeHelpers.appendValue(helper, "doubleSideLsp", obj.getDoubleSideLsp());
        CodeHelpers.appendValue(helper, "enabled", obj.getEnabled());
        CodeHelpers.appendValue(helper, "pathProtection", obj.getPathProtection());
        CodeHelpers.appendValue(helper, "policy", obj.getPolicy());
        CodeHelpers.appendValue(helper, "singleSideLsp", obj.getSingleSideLsp());
        CodeHelpers.appendValue(helper, "srPolicy", obj.getSrPolicy());
        CodeHelpers.appendAugmentations(helper, "augmentation", obj);
        return helper.toString();
    }
}
