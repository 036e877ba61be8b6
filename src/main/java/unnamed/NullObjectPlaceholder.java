/*
 * Any equality check or hashing of an instance throws NullPointerException.
 */
package unnamed;

public final class NullObjectPlaceholder {
    @Override public boolean equals(Object object) {
        throw null;
    }

    @Override public int hashCode() {
        throw null;
    }

}
