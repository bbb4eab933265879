package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.capabilities;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.network.topology.topology.topology.types.topology.pcep.Capabilities;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.pcep.ietf.stateful.config.rev230115.StatefulCapabilities;
import org.taldavo.yang.svc.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115.YangModuleInfoImpl;
import org.taldavo.yangtools.binding.Augmentable;
import org.taldavo.yangtools.binding.Augmentation;
import org.taldavo.yangtools.binding.ChildOf;
import org.taldavo.yangtools.binding.lib.CodeHelpers;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Binding of the "stateful" capabilities container. Only enabled is declared here; the other six
 * getters come from StatefulCapabilities.
 */
public interface Stateful
        extends
        ChildOf<Capabilities>,
        Augmentable<Stateful>,
        StatefulCapabilities
{
    /**
     * Qualified name "stateful", namespaced by this module's YangModuleInfoImpl.
     */
    @NonNull QName QNAME = YangModuleInfoImpl.qnameOf("stateful");


    /**
     * Always reports Stateful, whatever the implementing class, so every implementation is treated
     * as the same binding type.
     */
    @Override
    default Class<Stateful> implementedInterface() {
        return Stateful.class;
    }

    /**
     * Returns Hash Code of bindingObject.
     * @param obj Object for which Hash Code should be calculated.
     * @return  Hash code of bindingObject.
     */
    static int bindingHashCode(final @NonNull Stateful obj) {
        int result = 1;
        int prime = 31;
        // Fields are folded in a fixed order, so swapping two lines changes every hash. Unset
        // (null) leaves hash as 0.
        result = prime * result + Objects.hashCode(obj.getActive());
        result = prime * result + Objects.hashCode(obj.getDeltaLspSyncCapability());
        result = prime * result + Objects.hashCode(obj.getEnabled());
        result = prime * result + Objects.hashCode(obj.getIncludeDbVersion());
        result = prime * result + Objects.hashCode(obj.getInitiated());
        result = prime * result + Objects.hashCode(obj.getTriggeredInitialSync());
        result = prime * result + Objects.hashCode(obj.getTriggeredResync());
        // Augmentation hashes are added rather than folded with the prime. The result is then the
        // same for any iteration order of the map, matching the order-free map comparison in
        // bindingEquals.
        for (Augmentation<Stateful> augmentation : obj.augmentations().values()) {
            result = result + augmentation.hashCode();
        }
        return result;
    }

    /**
     * Returns Equals result of bindingObject and testObj.
     * @param thisObj Object for which equals is called.
     * @param testObj Object which is test for equality.
     * @return Equals result of bindingObject and testObj.
     */
    static boolean bindingEquals(final @NonNull Stateful thisObj, final Object testObj) {
        if (thisObj == testObj) {
            return true;
        }
        // other is null when testObj is null or not a Stateful, which makes the result false.
        Stateful other = CodeHelpers.checkCast(Stateful.class, testObj);
        return other != null
                && Objects.equals(thisObj.getActive(), other.getActive())
                && Objects.equals(thisObj.getDeltaLspSyncCapability(), other.getDeltaLspSyncCapability())
                && Objects.equals(thisObj.getEnabled(), other.getEnabled())
                && Objects.equals(thisObj.getIncludeDbVersion(), other.getIncludeDbVersion())
                && Objects.equals(thisObj.getInitiated(), other.getInitiated())
                && Objects.equals(thisObj.getTriggeredInitialSync(), other.getTriggeredInitialSync())
                && Objects.equals(thisObj.getTriggeredResync(), other.getTriggeredResync())
                && thisObj.augmentations().equals(other.augmentations());
    }

    /**
     * Returns String representation of bindingObject.
     * @param obj Object for which String representation should be returned.
     * @return String representation of bindingObject
     */
    static String bindingToString(final @NonNull Stateful obj) {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Stateful");
        CodeHelpers.appendValue(helper, "active", obj.getActive());
        CodeHelpers.appendValue(helper, "deltaLspSyncCapability", obj.getDeltaLspSyncCapability());
        CodeHelpers.appendValue(helper, "enabled", obj.getEnabled());
        CodeHelpers.appendValue(helper, "includeDbVersion", obj.getIncludeDbVersion());
        CodeHelpers.appendValue(helper, "initiated", obj.getInitiated());
        CodeHelpers.appendValue(helper, "triggeredInitialSync", obj.getTriggeredInitialSync());
        CodeHelpers.appendValue(helper, "triggeredResync", obj.getTriggeredResync());
        // Augmentations are printed after all leaf values.
        CodeHelpers.appendAugmentations(helper, "augmentation", obj);
        return helper.toString();
    }

    /**
     * Null when enabled is unset.
     */
    Boolean getEnabled();
    
    /**
     * Return enabled, or throw {@link NullPointerException} if it is unset.
     *
     * @return enabled
     * @throws NullPointerException if {@code enabled} is not set
     */
    default @NonNull Boolean requireEnabled() {
        // Throws a NullPointerException naming "enabled" when the leaf is unset.
        return CodeHelpers.require(getEnabled(), "enabled");
    }

}
