/*
 * Subclass of op0 whose a(x) returns d.b(x), so d must be assigned before a is called.
 */
package unnamed;

public final class jo3 extends op0 {
    public p82 d;

    @Override
    public final double a(double x) {
        return this.d.b(x);
    }
}
