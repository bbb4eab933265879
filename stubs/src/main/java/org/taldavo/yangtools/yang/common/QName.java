// Small replacement for the YANG tools binding runtime: only what the generated classes call.
package org.taldavo.yangtools.yang.common;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A YANG name: namespace, revision and local name. intern() gives one shared instance for equal
 * names.
 */
public final class QName {
    private static final ConcurrentMap<QName, QName> INTERNED = new ConcurrentHashMap<>();

    private final String namespace;
    private final String revision;
    private final String localName;

    private QName(final String namespace, final String revision, final String localName) {
        this.namespace = Objects.requireNonNull(namespace);
        this.revision = revision;
        this.localName = Objects.requireNonNull(localName);
    }

    /**
     * Namespace and revision are stored as text and never parsed in this stub, while the real
     * QName.create parses the namespace as a URI and rejects a revision that is not a yyyy-MM-dd
     * date.
     */
    public static QName create(final String namespace, final String revision, final String localName) {
        return new QName(namespace, revision, localName);
    }

    public QName intern() {
        final QName existing = INTERNED.putIfAbsent(this, this);
        return existing == null ? this : existing;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof QName)) {
            return false;
        }
        final QName that = (QName) o;
        return namespace.equals(that.namespace) && Objects.equals(revision, that.revision)
                && localName.equals(that.localName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, revision, localName);
    }

    @Override
    public String toString() {
        return "(" + namespace + (revision == null ? "" : "?revision=" + revision) + ")" + localName;
    }
}
