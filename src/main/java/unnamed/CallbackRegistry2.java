/*
 * Holds a Runnable action, a copy-on-write list of ResultHolder listeners whose iterators see a
 * snapshot, and a raw pending map.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry2 {
    public final Runnable action;
    public final CopyOnWriteArrayList<ResultHolder> listeners = new CopyOnWriteArrayList<>();
    public final HashMap pending = new HashMap();

    public static final class Holder {
    }

    public CallbackRegistry2(Runnable action) {
        this.action = action;
    }
}
