package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class PendingValueStore {
    public final HashMap map = new HashMap();
    public final ArrayList pendingKeys = new ArrayList();

    // Stores the value under its key and removes the key from the pending list.
    public final void putValue(Object value, String key) {
        this.map.put(key, value);
        // Removes only the first equal entry; an absent key leaves the list unchanged.
        this.pendingKeys.remove(key);
    }
}
