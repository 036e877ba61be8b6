/*
 * Both equals and hashCode throw a NullPointerException whenever they are called.
 */
package unnamed;

public final class NoOpKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
