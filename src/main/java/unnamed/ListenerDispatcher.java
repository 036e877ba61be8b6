/*
 * Delivers one result to every consumer waiting under a given key in the shared PendingReplies
 * map, then forgets those consumers.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerDispatcher implements ValueConsumer
{
    /**
     * Key into PendingReplies.REPLIES whose list of waiting consumers this dispatcher drains.
     */
    public final String key;
    
    public ListenerDispatcher(final String key) {
        this.key = key;
    }
    
    @Override
    public final void accept(final Object o) {
        final PendingReplies.Result result = (PendingReplies.Result)o;
        final ArrayList arrayList;
        // Take the waiting consumers for this key out of the shared map
        synchronized (PendingReplies.LOCK) {
            arrayList = (ArrayList)PendingReplies.REPLIES.get(this.key);
            // No list means no consumer is waiting, or an earlier result already drained it; the
            // result is dropped.
            if (arrayList == null) {
                return;
            }
            // Removed while still holding the lock, so a list is handed to only one dispatch even
            // when results race.
            PendingReplies.REPLIES.remove(this.key);
        }
        // Consumers run after the lock is released, so other threads are not held on the lock
        // while callbacks run.
        for (int i = 0; i < arrayList.size(); ++i) {
            ((ValueConsumer)arrayList.get(i)).accept(result);
        }
    }
}
