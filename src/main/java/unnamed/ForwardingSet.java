/*
 * Defines a Set whose equality and hash code come from the set returned by delegate(). The
 * standard* methods give subclasses Set-contract versions of equals, hashCode and removeAll, built
 * from this view through Guava's Sets helpers. A subclass can call them when it overrides other
 * methods and wants these to stay consistent.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public abstract class ForwardingSet<E> extends ForwardingCollection<E> implements Set<E> {
    @Override
    public abstract Set<E> delegate();

    @Override // java.util.Set, java.util.Collection
    public boolean equals(Object x) {
        // Comparing the reference first skips the delegate call when an object is compared with
        // itself. Otherwise the delegate's own equals decides.
        return x == this || delegate().equals(x);
    }

    @Override // java.util.Set, java.util.Collection
    public int hashCode() {
        return delegate().hashCode();
    }

    public boolean standardEquals(Object object) {
        return Sets.equalsImpl(this, object);
    }

    public int standardHashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override // unnamed.ForwardingCollection
    public boolean standardRemoveAll(Collection<?> collection) {
        // A null collection fails here with a NullPointerException before any element is removed.
        Objects.requireNonNull(collection);
        return Sets.removeAllImpl(this, collection);
    }
}
