/*
 * Orders SortEntry objects by ascending key; Integer.compare avoids subtraction overflow, and
 * other types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class IntKeyComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return Integer.compare(((SortEntry) o).key, ((SortEntry) o2).key);
    }
}
