/*
 * Every call to equals or hashCode throws NullPointerException, so any comparison or hashing of an
 * instance fails.
 */
package unnamed;

public final class ThrowingEquality {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
