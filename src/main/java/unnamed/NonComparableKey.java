/*
 * Each call to equals or hashCode throws a NullPointerException.
 */
package unnamed;

public final class NonComparableKey {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }
    @Override
    public final int hashCode() {
        throw null;
    }

}
