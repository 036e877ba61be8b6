/*
 * Collection view over AbstractMultimap whose iterator() hands each call to the multimap's
 * createEntryIterator.
 */
package unnamed;

import java.util.Iterator;

public class WrappedIterable extends MapEntryCollection {
    public final AbstractMultimap multimap;

    public WrappedIterable(AbstractMultimap multimap) {
        super();
        this.multimap = multimap;
    }

    @Override
    public final Iterator iterator() {
        return this.multimap.createEntryIterator();
    }
}
