/*
 * Passes any value straight to the ByteArrayResource constructor, adding nothing.
 */
package unnamed;

public final class WrappedValue extends ByteArrayResource {
    public WrappedValue(Object whatever) {
        super(whatever);
    }
}
