package unnamed;

import java.util.ArrayDeque;

/**
 * A pool of reusable output entries: an entry that is released goes back on {@link #freeEntries}
 * (through its owner, ViewCallbackAdapter.onBuffer) and is handed out again from there.
 */
public final class CameraObservers {
    /** Released entries, ready to be used again. */
    public final ArrayDeque<ObserverEntry> freeEntries = new ArrayDeque<>();

    /** An output entry of the pool; releasing it tells its owner, which returns it to the pool. */
    public static final class ObserverEntry extends AbstractOutputBuffer {
        private final AbstractOutputBuffer.Listener<ObserverEntry> owner;

        public ObserverEntry(AbstractOutputBuffer.Listener<ObserverEntry> owner) {
            this.owner = owner;
        }

        @Override
        public void release() {
            owner.onBuffer(this);
        }
    }
}
