/*
 * Stores a rectangle's four float edges on top of BaseShape.
 */
package unnamed;

public final class FloatRect extends BaseShape implements Cloneable {
    public float bottom;
    public float left;
    public float right;
    public float top;
}
