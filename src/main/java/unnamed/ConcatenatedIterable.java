/*
 * Holds an array of Iterables. Each iterator() call wraps them in an indexed source that calls
 * iterables[i].iterator() only when index i is requested.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class ConcatenatedIterable extends AbstractIterableSet<Object> {
    /**
     * The array is stored as passed in and is not copied, so get reads whatever it holds at the
     * time of each call.
     */
    public final Iterable[] iterables;

    public ConcatenatedIterable(Iterable[] iterables) {
        this.iterables = iterables;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        // The source is sized by the number of iterables, and each get(i) creates a fresh iterator
        // from the i-th Iterable.
        IndexedIteratorSource<Iterator<?>> it = new IndexedIteratorSource<Iterator<?>>(this.iterables.length, 0) {
            @Override // unnamed.IndexedIteratorSource
            public final Iterator<?> get(int i) {
                return ConcatenatedIterable.this.iterables[i].iterator();
            }
        };
        Iterators.c cVar = new Iterators.c();
        cVar.b = Iterators.b.d;
        cVar.c = it;
        return cVar;
    }
}
