/*
 * A lock that never blocks: tryAcquire sets held under the object's monitor and reports whether
 * this caller was the one who set it, and release clears it.
 */
package unnamed;

public final class SimpleLock {
    public boolean held;

    public final synchronized void release() {
        this.held = false;
    }

    public final boolean tryAcquire() {
        synchronized (this) {
            if (!this.held) {
                this.held = true;
                notifyAll();
                return true;
            }
        }
        return false;
    }
}
