/*
 * Immutable wrapper around one password string, compared by value. equals and hashCode use only
 * that string and accept null; the module test builds it from a client's password.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.rfc2385.cfg.rev160324;

import java.util.Objects;

/**
 * The RFC 2385 (TCP MD5) password of a session.
 */
public class Rfc2385Key {

    private final java.lang.String _value;

    public Rfc2385Key(java.lang.String _value) {
        this._value = _value;
    }

    public java.lang.String getValue() {
        return _value;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(_value);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        return obj instanceof Rfc2385Key && Objects.equals(_value, ((Rfc2385Key) obj)._value);
    }

    @Override
    public java.lang.String toString() {
        return "Rfc2385Key [_value=" + _value + "]";
    }
}
