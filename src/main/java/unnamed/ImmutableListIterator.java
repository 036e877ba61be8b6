/*
 * ListIterator base whose add and set always throw UnsupportedOperationException; every other
 * method comes from ReadOnlyIterator or a subclass.
 */
package unnamed;

import java.util.ListIterator;

import org.jspecify.nullness.NullMarked;

@NullMarked
public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
