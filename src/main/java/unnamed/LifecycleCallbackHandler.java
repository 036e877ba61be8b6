/*
 * Ties a client manager to a lifecycle host. The handler registers itself when constructed, asks
 * the manager to drain its pending set on start and resume, and detaches from the manager on stop.
 */
package unnamed;

public final class LifecycleCallbackHandler extends LifecycleCallback {

    public final ClientManager manager;

    public final ArraySet pending = new ArraySet<>(0);

    public LifecycleCallbackHandler(LifecycleHost lifecycleFragment, ClientManager manager) {
        super(lifecycleFragment);
        this.manager = manager;
        lifecycleFragment.registerCallback(this);
    }

    @Override
    public void onStart() {
        if (!pending.isEmpty()) {
            manager.drain(this);
        }
    }

    @Override
    public void onResume() {
        active = true;
        if (!pending.isEmpty()) {
            manager.drain(this);
        }
    }

    @Override
    public void onStop() {
        active = false;
        ClientManager manager = this.manager;
        // Under the manager's shared lock, only the manager's current active callback clears the
        // pending connections, so an earlier handler leaves another's queue alone.
        synchronized (ClientManager.lock) {
            if (manager.activeCallback == this) {
                manager.activeCallback = null;
                manager.pendingConnections.clear();
            }
        }
    }
}
