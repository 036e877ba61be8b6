package unnamed;

/**
 * Instances can't be compared or used as map keys, since both methods throw.
 */
public final class ValueKey {

    // Not supported: always throws a NullPointerException.
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    // Not supported: always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }
}
