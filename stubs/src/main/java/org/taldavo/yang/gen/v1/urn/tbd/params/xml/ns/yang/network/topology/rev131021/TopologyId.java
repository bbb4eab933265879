// Small replacement for a generated type of the network-topology YANG model: only what the project calls.
package org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021;

import java.util.Objects;

/**
 * The name of a topology.
 */
public final class TopologyId {
    private final String _value;

    public TopologyId(final String _value) {
        this._value = Objects.requireNonNull(_value);
    }

    public String getValue() {
        return _value;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof TopologyId && _value.equals(((TopologyId) o)._value);
    }

    @Override
    public int hashCode() {
        return _value.hashCode();
    }

    @Override
    public String toString() {
        return _value;
    }
}
