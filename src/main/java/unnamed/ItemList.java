/*
 * Holds ListEntry items in the entries collection inherited from ObjectSetHolder, with a factory
 * and a copying clone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ItemList extends ObjectSetHolder<ListEntry> {
    /**
     * Starts from an empty array, so a new ItemList holds no entries.
     */
    public static ItemList create() {
        ListEntry[] initial = new ListEntry[0];
        ItemList itemList = new ItemList();
        List items = Arrays.asList(initial);
        itemList.entries.addAll(items);
        return itemList;
    }

    /**
     * Copies a snapshot of this list's entries into a fresh ItemList; the ListEntry objects
     * themselves are not duplicated.
     */
    @Override
    public final ItemList clone() {
        ItemList copy = create();
        List items = Collections.unmodifiableList(new ArrayList<>(this.entries));
        copy.entries.addAll(items);
        return copy;
    }
}
