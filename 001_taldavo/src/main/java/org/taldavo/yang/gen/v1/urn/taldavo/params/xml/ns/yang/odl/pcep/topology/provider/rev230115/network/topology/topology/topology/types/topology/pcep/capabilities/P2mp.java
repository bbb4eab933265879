package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.capabilities;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.Capabilities;
import org.taldavo.yang.svc.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.YangModuleInfoImpl;
import org.taldavo.yangtools.binding.Augmentable;
import org.taldavo.yangtools.binding.Augmentation;
import org.taldavo.yangtools.binding.ChildOf;
import org.taldavo.yangtools.binding.lib.CodeHelpers;
import org.taldavo.yangtools.yang.common.QName;

/**
 * This grouping defines the capabilities that can take place on a PCEP speaker
 * to handle P2MP TE LSPs.
 */
@SuppressWarnings("immutable")
public interface P2mp extends ChildOf<Capabilities>, Augmentable<P2mp> {
    /**
     * Returns Qualified Name for {@code this}
     */
    @NonNull QName QNAME = YangModuleInfoImpl.qnameOf("p2mp");

    /**
     * Return {@code enabled} from the original grouping.
     *
     * <pre>
     * leaf enabled {
     *     type boolean;
     *     mandatory true;
     *     description
     *       "Set to true if Active P2MP TE LSPs are enabled on the
     *        PCEP speaker for P2MP.";
     * }
     * </pre>
     *
     * @return {@link Boolean}
     */
    Boolean getEnabled();

    /**
     * Never returns null. A missing mandatory enabled leaf is rejected by CodeHelpers.require,
     * which reports it under that name.
     */
    default @NonNull Boolean requireEnabled() {
        return CodeHelpers.require(getEnabled(), "enabled");
    }

    /**
     * Reports the interface, so every implementing class is identified as P2mp.
     */
    @Override
    default Class<P2mp> implementedInterface() {
        return P2mp.class;
    }

    /**
     * Default implementation of {@link Object#hashCode()} contract for this interface.
     * Implementations of this interface are encouraged to defer to this method to get consistent behavior.
     *
     * @param obj Object for which to generate hashCode() result.
     * @return Hash code value of data modeled by this interface.
     * @throws NullPointerException if {@code obj} is null
     */
    static int bindingHashCode(final @NonNull P2mp obj) {
        // Only enabled and augmentations take part in the hash, the same data that bindingEquals
        // compares. With no augmentations, TRUE gives 31 + 1231 = 1262, FALSE gives 31 + 1237 =
        // 1268, and null gives 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + Objects.hashCode(obj.getEnabled());
        // Summing keeps the hash independent of augmentation iteration order, in line with
        // Map.equals below.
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
    static boolean bindingEquals(final @NonNull P2mp thisObj, final Object obj) {
        // Identity short-cut before any leaf is read.
        if (thisObj == obj) {
            return true;
        }
        // checkCast yields null for anything that is not a P2mp, so any P2mp implementation with
        // the same leaf and augmentations compares equal.
        final var other = CodeHelpers.checkCast(P2mp.class, obj);
        return other != null
                && Objects.equals(thisObj.getEnabled(), other.getEnabled())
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
    static String bindingToString(final @NonNull P2mp obj) {
        // Labels the output with the interface name, whatever the implementing class is.
        final var helper = MoreObjects.toStringHelper("P2mp");
        CodeHelpers.appendValue(helper, "enabled", obj.getEnabled());
        CodeHelpers.appendAugmentations(helper, "augmentation", obj);
        return helper.toString();
    }
}
