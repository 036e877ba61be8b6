/*
 * Runnable that carries an event name, a timestamp and a duration in microseconds, so the dispatch
 * call can run later on whatever thread runs it. classId 0 treats the owner as an
 * AudioEventListener.EventDispatcher and calls dispatchEvent on its listener; any other id treats
 * the owner as a TaskDispatcher.Owner and calls dispatchTaskEvent on its dispatcher.
 */
package unnamed;

public final class DeferredEventDispatch implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ String val$eventName;
    public final /* synthetic */ Object val$owner;
    public final /* synthetic */ long val$timestampMicroseconds;
    public final /* synthetic */ long val$durationMicroseconds;

    public /* synthetic */ DeferredEventDispatch(Object owner, String eventName, long timestampMicroseconds, long durationMicroseconds, int classId) {
        this.classId = classId;
        this.val$owner = owner;
        this.val$eventName = eventName;
        this.val$timestampMicroseconds = timestampMicroseconds;
        this.val$durationMicroseconds = durationMicroseconds;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        long timestamp = this.val$timestampMicroseconds;
        String eventName = this.val$eventName;
        Object owner = this.val$owner;
        switch (classId) {
            case 0:
                // An owner of the wrong type for the chosen id fails here with ClassCastException.
                AudioEventListener audioEventListener = ((AudioEventListener.EventDispatcher) owner).listener;
                int ignored = ByteUtil.DEFAULT_VALUE;
                audioEventListener.dispatchEvent(timestamp, eventName, this.val$durationMicroseconds);
                return;
            default:
                AudioEventListener ownerListener = ((TaskDispatcher.Owner) owner).dispatcher;
                int ignoredValue = ByteUtil.DEFAULT_VALUE;
                ownerListener.dispatchTaskEvent(timestamp, eventName, this.val$durationMicroseconds);
                return;
        }
    }
}
