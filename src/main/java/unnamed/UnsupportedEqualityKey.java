/*
 * Both equals and hashCode throw NullPointerException on every call, so instances can't be
 * compared or hashed.
 */
package unnamed;

public final class UnsupportedEqualityKey {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
