/*
 * Base iterator that forwards next to the subclass's nextElement and rejects remove with
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class UnmodifiableIterator implements Iterator2 {
    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
