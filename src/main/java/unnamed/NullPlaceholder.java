package unnamed;

/**
 * Placeholder whose equality and hashing are not supported.
 */
public final class NullPlaceholder {

    @Override
    public final boolean equals(Object o) {
        // throw null raises NullPointerException on any equality or hash call.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
