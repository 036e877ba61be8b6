/*
 * A TransformingIterator that yields each map entry's value, so the wrapped iterator must produce
 * Map.Entry items. rowCount is passed to the superclass unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends TransformingIterator {
    public ValuesIterator(Iterator iterator, int rowCount) {
        super(iterator, rowCount);
    }


    @Override
    public final Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
