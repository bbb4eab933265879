package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.capabilities;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.Capabilities;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.config.rev250602.PathSetupTypeCapabilities;
import org.taldavo.yang.svc.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.YangModuleInfoImpl;
import org.taldavo.yangtools.binding.Augmentable;
import org.taldavo.yangtools.binding.Augmentation;
import org.taldavo.yangtools.binding.ChildOf;
import org.taldavo.yangtools.binding.lib.CodeHelpers;
import org.taldavo.yangtools.yang.common.QName;

/**
 * This grouping defines the capabilities that can take place on a PCEP speaker
 * for Path Setup Type.
 */
@SuppressWarnings("immutable")
public interface PathSetupType extends ChildOf<Capabilities>, Augmentable<PathSetupType>, PathSetupTypeCapabilities {
    /**
     * Returns Qualified Name for {@code this}
     */
    @NonNull QName QNAME = YangModuleInfoImpl.qnameOf("path-setup-type");

    /**
     * Return {@code enabled} from the original grouping.
     *
     * <pre>
     * leaf enabled {
     *             type boolean;
     *             mandatory true;
     *             description
     *               "Set to true if active Path Setup Type is enabled
     *                on the PCEP speaker.";
     *           }
     * </pre>
     *
     * @return {@link Boolean}
     */
    Boolean getEnabled();

    /**
     * Never returns null. CodeHelpers.require rejects a missing mandatory enabled leaf, reporting
     * it under that name.
     */
    default @NonNull Boolean requireEnabled() {
        return CodeHelpers.require(getEnabled(), "enabled");
    }

    /**
     * Reports the interface, so all implementing classes are identified as PathSetupType.
     */
    @Override
    default Class<PathSetupType> implementedInterface() {
        return PathSetupType.class;
    }

    /**
     * Default implementation of {@link Object#hashCode()} contract for this interface.
     * Implementations of this interface are encouraged to defer to this method to get consistent behavior.
     *
     * @param obj Object for which to generate hashCode() result.
     * @return Hash code value of data modeled by this interface.
     * @throws NullPointerException if {@code obj} is null
     */
    static int bindingHashCode(final @NonNull PathSetupType obj) {
        // Hashes the same four leaves that bindingEquals compares. With all four null and no
        // augmentations the result is 31^4 = 923521.
        final int prime = 31;
        int result = 1;
        result = prime * result + Objects.hashCode(obj.getEnabled());
        result = prime * result + Objects.hashCode(obj.getRsvpTe());
        result = prime * result + Objects.hashCode(obj.getSrMpls());
        result = prime * result + Objects.hashCode(obj.getSrv6());
        // Augmentation hashes are summed, so the result is the same for any iteration order of the
        // map.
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
    static boolean bindingEquals(final @NonNull PathSetupType thisObj, final Object obj) {
        // Identity short-cut before any leaf is read.
        if (thisObj == obj) {
            return true;
        }
        // checkCast yields null for anything that is not a PathSetupType. Equality therefore
        // depends on leaf values and augmentations, not on the implementing class.
        final var other = CodeHelpers.checkCast(PathSetupType.class, obj);
        return other != null
                && Objects.equals(thisObj.getEnabled(), other.getEnabled())
                && Objects.equals(thisObj.getRsvpTe(), other.getRsvpTe())
                && Objects.equals(thisObj.getSrMpls(), other.getSrMpls())
                && Objects.equals(thisObj.getSrv6(), other.getSrv6())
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
    static String bindingToString(final @NonNull PathSetupType obj) {
        // Labels the output with the interface name, whatever the implementing class is.
        final var helper = MoreObjects.toStringHelper("PathSetupType");
        CodeHelpers.appendValue(helper, "enabled", obj.getEnabled());
        CodeHelpers.appendValue(helper, "rsvpTe", obj.getRsvpTe());
        CodeHelpers.appendValue(helper, "srMpls", obj.getSrMpls());
        CodeHelpers.appendValue(helper, "srv6", obj.getSrv6());
        CodeHelpers.appendAugmentations(helper, "augmentation", obj);
        return helper.toString();
    }
}
