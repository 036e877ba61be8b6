/*
 * Acts as a stateless target that treats all instances as one value.
 */
package unnamed;

public final class NoOpTarget extends BaseTarget {

    public static final NoOpTarget INSTANCE = new NoOpTarget();

    @Deprecated
    public NoOpTarget() {}

    @Override
    public final boolean equals(Object other) {
        // Any NoOpTarget equals any other, and hashCode is class-based to match.
        return this == other || other instanceof NoOpTarget;
    }

    @Override
    public final int hashCode() {
        return NoOpTarget.class.hashCode();
    }
}
