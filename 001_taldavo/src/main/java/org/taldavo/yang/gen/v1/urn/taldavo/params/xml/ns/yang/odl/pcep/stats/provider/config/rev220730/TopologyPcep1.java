package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.stats.provider.config.rev220730;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.topology.pcep.rev220730.topology.pcep.type.TopologyPcep;
import org.taldavo.yangtools.yang.binding.Augmentation;
import org.taldavo.yangtools.yang.binding.CodeHelpers;
import org.taldavo.yangtools.yang.common.Uint16;

/**
 * Augmentation of {@link TopologyPcep}.
 */
public interface TopologyPcep1 extends Augmentation<TopologyPcep> {
    /**
     * Returns the value of timer.
     *
     * @return Uint16 timer
     */
    Uint16 getTimer();

    /**
     * Returns the value of timer, failing if it is not set.
     *
     * @return Uint16 timer
     */
    default @NonNull Uint16 requireTimer() {
        // Unlike getTimer, this never returns null; an unset timer raises an exception naming
        // "timer".
        return CodeHelpers.require(getTimer(), "timer");
    }

    @Override
    default Class<TopologyPcep1> implementedInterface() {
        return TopologyPcep1.class;
    }

    /**
     * Default implementation of {@link Object#hashCode()} for {@link TopologyPcep1}.
     */
    static int bindingHashCode(final @NonNull TopologyPcep1 obj) {
        final int prime = 31;
        int result = 1;
        // Only timer feeds the hash, matching bindingEquals; an unset timer hashes as 0, giving 31
        // * 1 + 0 = 31.
        result = prime * result + Objects.hashCode(obj.getTimer());
        return result;
    }

    /**
     * Default implementation of {@link Object#equals(Object)} for {@link TopologyPcep1}.
     */
    static boolean bindingEquals(final @NonNull TopologyPcep1 thisObj, final Object obj) {
        if (thisObj == obj) {
            return true;
        }
        // Equality depends on the timer value alone, so any two implementations with equal timers
        // compare equal.
        final TopologyPcep1 other = CodeHelpers.checkCast(TopologyPcep1.class, obj);
        // A null cast result means obj cannot be compared as a TopologyPcep1, so the objects
        // differ.
        if (other == null) {
            return false;
        }
        if (!Objects.equals(thisObj.getTimer(), other.getTimer())) {
            return false;
        }
        return true;
    }

    /**
     * Default implementation of {@link Object#toString()} for {@link TopologyPcep1}.
     */
    static String bindingToString(final @NonNull TopologyPcep1 obj) {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TopologyPcep1");
        CodeHelpers.appendValue(helper, "timer", obj.getTimer());
        return helper.toString();
    }
}
