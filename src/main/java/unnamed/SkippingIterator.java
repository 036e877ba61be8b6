/*
 * Iterator that passes every call through to another iterator, adding only a check that remove
 * follows next.
 */
package unnamed;

import java.util.Iterator;

public final class SkippingIterator implements Iterator<Object> {

    public final Iterator delegate;

    // True until next() has been called; remove() is not allowed before that.
    public boolean atStart;

    public SkippingIterator(Iterator iterator) {
        this.delegate = iterator;
        this.atStart = true;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // atStart is cleared only after delegate.next returns, so a failed next leaves remove
        // blocked.
        Object next = this.delegate.next();
        this.atStart = false;
        return next;
    }

    @Override
    public final void remove() {
        ParcelWriter.checkState(!this.atStart);
        this.delegate.remove();
    }
}
