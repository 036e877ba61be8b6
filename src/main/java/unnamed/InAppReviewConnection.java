/*
 * Holds the state of a connection to the review service named in serviceName: the bind intent, the
 * client, a list of pending tasks, and the set of task wrappers that must fail if the service's
 * binder dies. getHandler lazily creates one background HandlerThread per service name and keeps
 * it in a static map, so all connections to the same service share a single thread.
 * notifyBinderDied holds lock while it fails every registered wrapper with a RemoteException, and
 * then empties the set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manages the connection to the backing in-app review service.
 */
public final class InAppReviewConnection {

    /** One handler per service name, shared by all connections. */
    public static final HashMap<String, Handler> handlers = new HashMap<>();

    /**
     * Set to a fixed service name in the constructor; the same string names the HandlerThread and
     * is the key into handlers.
     */
    public final String serviceName;

    public final Intent bindIntent;
    public final Context context;
    public final ServiceClient client;

    public final ArrayList pendingTasks;

    /**
     * The {@link TaskCompletionWrapper}s which are failed when the review service's binder dies.
     */
    public final HashSet<TaskCompletionWrapper> deathListeners;

    /**
     * notifyBinderDied holds this lock while it iterates over and clears deathListeners.
     */
    public final Object lock;

    public final BinderDeathRecipient deathRecipient;
    public final WeakReference weakRef;
    /**
     * Starts at 0 for each new connection.
     */
    public final AtomicInteger sequence;

    public boolean bound;

    public ServiceBinder binder;
    public ServiceListener listener;

    /**
     * Creates an InAppReviewConnection.
     */
    public InAppReviewConnection(Context context, ServiceClient client, Intent bindIntent) {
        this.pendingTasks = new ArrayList<>();
        this.deathListeners = new HashSet<>();
        this.lock = new Object();
        this.deathRecipient = new BinderDeathRecipient(this);
        this.sequence = new AtomicInteger(0);

        this.context = context;
        this.client = client;
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.bindIntent = bindIntent;
        // The reference is created empty.
        this.weakRef = new WeakReference<>(null);
    }

    public final Handler getHandler() {
        // Locking the shared static map ensures that two connections asking at the same time
        // cannot each create a thread for the same name.
        synchronized (handlers) {
            if (!handlers.containsKey(this.serviceName)) {
                HandlerThread ht = new HandlerThread(this.serviceName, 10);
                ht.start();
                handlers.put(this.serviceName, new Handler(ht.getLooper()));
            }
            return handlers.get(this.serviceName);
        }
    }

    public final void notifyBinderDied() {
        synchronized (this.lock) {
            for (TaskCompletionWrapper wrapper : this.deathListeners) {
                // The message ends with " : Binder has died." after the service name, so the
                // failure names the service that was lost.
                String mes = String.valueOf(this.serviceName).concat(" : Binder has died.");
                wrapper.trySetException(new RemoteException(mes));
            }
            // The set is cleared after the wrappers are failed, so a later binder death does not
            // fail the same wrappers again.
            this.deathListeners.clear();
        }
    }
}
