/*
 * One class serves two roles, chosen by the constructor argument. In variant 1, lock is a plain
 * monitor and requests is a lazily created queue of PendingRequest that runPendingRequests drains.
 * In any other variant, lock is a weak-keyed Set and requests is a HashSet, both holding Request
 * objects that removeRequest drops. Each method's casts assume its own variant, so calling a
 * method on the other variant throws ClassCastException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public final Object lock;
    public final int variant;
    public AbstractCollection requests;
    public boolean paused;

    /**
     * A null request counts as removed without touching either set. Both removals always run, and
     * the request is cleared only if it was found in at least one set.
     */
    public final boolean removeRequest(Request request) {
        boolean removed = true;
        if (request == null) {
            return true;
        }
        // The lock set is backed by a WeakHashMap, so an entry can disappear once nothing else
        // references the request.
        boolean remove = ((Set) this.lock).remove(request);
        if (!((HashSet) this.requests).remove(request) && !remove) {
            removed = false;
        }
        if (removed) {
            request.clear();
        }
        return removed;
    }

    public final void addPendingRequest(PendingRequest pendingRequest) {
        synchronized (this.lock) {
            if (this.requests == null) {
                this.requests = new ArrayDeque();
            }
            ((ArrayDeque) this.requests).add(pendingRequest);
        }
    }

    public final void runPendingRequests(RequestExecutor requestExecutor) {
        synchronized (this.lock) {
            if (this.requests == null) {
                return;
            }
            if (this.paused) {
                return;
            }
            // paused marks a drain in progress. A second caller, or a reentrant call from execute,
            // returns at once and leaves the queue to the running loop, which also picks up
            // requests added meanwhile.
            this.paused = true;
        }
        while (true) {
            PendingRequest pendingRequest;
            synchronized (this.lock) {
                pendingRequest = (PendingRequest) ((ArrayDeque) this.requests).poll();
                if (pendingRequest == null) {
                    // paused is reset only when the queue is empty. If execute throws, paused
                    // stays true and later drains return early.
                    this.paused = false;
                    return;
                }
            }
            // execute runs outside the lock, so other threads can enqueue while it runs.
            pendingRequest.execute(requestExecutor);
        }
    }

    public RequestTracker(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.lock = new Object();
                return;
            default:
                // The lock set is built on a WeakHashMap-backed map.
                this.lock = Collections.newSetFromMap(new WeakHashMap());
                this.requests = new HashSet();
                return;
        }
    }

    @Override
    public final String toString() {
        // Only variant 0 prints details, and it counts just the weak set. Other non-1 variants use
        // the set layout but print the default text.
        switch (this.variant) {
            case 0:
                StringBuilder builder = new StringBuilder();
                builder.append(super.toString());
                builder.append("{numRequests=");
                builder.append(((Set) this.lock).size());
                builder.append(", isPaused=");
                return StringBuilderHelper.appendAndBuild(builder, this.paused, "}");
            default:
                return super.toString();
        }
    }
}
