// Small replacement for a generated type of the ietf-inet-types YANG model: only what the project calls.
package org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * An IPv4 or IPv6 address literal.
 */
public final class IpAddress {
    private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
    private static final Pattern IPV4 = Pattern.compile("(" + OCTET + "\\.){3}" + OCTET);

    private final char[] _value;

    /**
     * @throws IllegalArgumentException when the text is neither an IPv4 nor an IPv6 literal
     */
    public IpAddress(final char[] _value) {
        final String text = String.valueOf(_value);
        if (!IPV4.matcher(text).matches() && !isIpv6(text)) {
            throw new IllegalArgumentException("Not an IPv4 or IPv6 address: " + text);
        }
        this._value = _value;
    }

    /**
     * A text that holds a colon and starts with a hex digit or a colon is parsed by InetAddress
     * as an IPv6 literal only, so no name is ever looked up.
     */
    private static boolean isIpv6(final String text) {
        if (text.indexOf(':') < 0 || Character.digit(text.charAt(0), 16) < 0 && text.charAt(0) != ':') {
            return false;
        }
        try {
            InetAddress.getByName(text);
            return true;
        } catch (UnknownHostException e) {
            return false;
        }
    }

    public char[] getValue() {
        return _value;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof IpAddress && Arrays.equals(_value, ((IpAddress) o)._value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(_value);
    }

    @Override
    public String toString() {
        return String.valueOf(_value);
    }
}
