/*
 * Overrides equality and hashing so that calling either throws NullPointerException.
 */
package unnamed;

public final class PlaceholderKey {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
