/*
 * Overrides equals and hashCode so that every call throws NullPointerException.
 */
package unnamed;

public final class StubEntry {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
