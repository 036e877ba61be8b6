/*
 * Both equals and hashCode throw a NullPointerException on every call.
 */
package unnamed;

public final class UnsupportedIdentity {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
