/*
 * Serves as a base ListIterator whose add and set always throw UnsupportedOperationException. Both
 * are final, so subclasses cannot turn mutation back on.
 */
package unnamed;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    @Override // java.util.ListIterator
    @Deprecated
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }
}
