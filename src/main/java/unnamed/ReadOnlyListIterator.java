package unnamed;

import java.util.ListIterator;

/**
 * List iterator that rejects changes: add and set always throw.
 */
public abstract class ReadOnlyListIterator extends ReadOnlyIterator2 implements ListIterator {
    /**
     * Always throws UnsupportedOperationException.
     */
    @Deprecated
    @Override public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    /**
     * This method always throws an {@link UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException always
     */
    @Deprecated
    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

}
