/*
 * MapPairs subclass whose only behavior is passing 19 to the parent constructor.
 */
package unnamed;

public final class FixedTypeHolder extends MapPairs {
    public FixedTypeHolder() {
        super(19);
    }
}
