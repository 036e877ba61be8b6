/*
 * A mutable pair of float bounds; nothing checks that lower stays at or below upper.
 */
package unnamed;

public final class FloatRange{
    public float lower;
    public float upper;
}
