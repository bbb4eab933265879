// Small replacement for a generated type of the ietf-inet-types YANG model: only what the project calls.
package org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715;

/**
 * A TCP or UDP port number, 0 to 65535.
 */
public final class PortNumber {
    private final Integer _value;

    /**
     * @throws IllegalArgumentException when the value lies outside 0..65535
     */
    public PortNumber(final Integer _value) {
        if (_value < 0 || _value > 65535) {
            throw new IllegalArgumentException(String.format("Invalid range: %s, expected: [[0..65535]].", _value));
        }
        this._value = _value;
    }

    public Integer getValue() {
        return _value;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof PortNumber && _value.equals(((PortNumber) o)._value);
    }

    @Override
    public int hashCode() {
        return _value.hashCode();
    }

    @Override
    public String toString() {
        return _value.toString();
    }
}
