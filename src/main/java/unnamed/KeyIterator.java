/*
 * Maps each Map.Entry from the wrapped iterator to its key, passing the int on to MappingIterator
 * unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator extends MappingIterator {
    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getKey();
    }

    public KeyIterator(Iterator it, int i) {
        super(it, i);
    }
}
