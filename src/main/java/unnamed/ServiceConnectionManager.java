/*
 * Shares one service binding per connection key among many callbacks. bindService looks up or
 * creates the ServiceConnectionHolder for a key and registers the callback. It then either reports
 * an existing connection at once or starts a bind. Holders reach back into this manager for its
 * context, handler, tracker and lock.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Keeps one service connection per connection key and shares it between bound callbacks.
 */
public final class ServiceConnectionManager extends AbstractBarcodeEncoder  {
  /**
   * Guarded by its own monitor; holders take the same lock when they notify callbacks.
   */
  public final HashMap connections = new HashMap();
  public volatile DuplexPageProvider handler;
  public final ConnectionTracker availability;
  public final long connectTimeoutMs;
  public final long releaseDelayMs;
  public final Context context;

  public ServiceConnectionManager(Context context, Looper looper) {
    super(0);
    ConnectionHandlerCallback callback = new ConnectionHandlerCallback(this);
    // The application context is kept so the binding is not tied to a shorter-lived context.
    this.context = context.getApplicationContext();
    DuplexPageProvider newHandler = new DuplexPageProvider(looper, callback);
    Looper.getMainLooper();
    this.handler = newHandler;
    // Double-checked creation under ConnectionTracker.lock leaves one shared tracker for every
    // manager.
    if (ConnectionTracker.instance == null) {
      synchronized (ConnectionTracker.lock) {
        if (ConnectionTracker.instance == null) {
          ConnectionTracker tracker = new ConnectionTracker();
          new ConcurrentHashMap();
          ConnectionTracker.instance = tracker;
        }
      }
    }

    ConnectionTracker tracker = ConnectionTracker.instance;
    Checks.checkNotNull(tracker);
    this.availability = tracker;
    this.connectTimeoutMs = 5000L;
    // 300000 ms, or five minutes, is the delay holders use for the message they queue after a
    // successful bind.
    this.releaseDelayMs = 300000L;
  }

  @Override
  public final boolean bindService(ConnectionKey key, ServiceListener callback, String action, Executor executor) {
    synchronized (this.connections) {
      ServiceConnectionHolder connectionState = (ServiceConnectionHolder) this.connections.get(key);
      Executor bindExecutor = null;
      if (executor != null) {
        bindExecutor = executor;
      }

      // A new holder is bound before it is stored. Both steps happen inside the lock, so no other
      // caller sees it half set up.
      if (connectionState == null) {
        connectionState = new ServiceConnectionHolder(this, key);
        connectionState.callbacks.put(callback, callback);
        connectionState.bind(action, bindExecutor);
        this.connections.put(key, connectionState);
      } else {
        // Binding a key that already has a holder cancels any pending message with code 0 for that
        // key.
        this.handler.removeMessages(0, key);
        // The same callback may not be registered twice for one key.
        if (connectionState.callbacks.containsKey(callback)) {
          String config = key.toString();
          throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config);
        }
        connectionState.callbacks.put(callback, callback);
        // State 1 delivers the stored binder at once and state 2 starts a fresh bind. State 3 only
        // adds the callback, which is then notified when the bind in progress completes.
        switch (connectionState.state) {
          case 1:
            callback.onServiceConnected(connectionState.componentName, connectionState.binder);
            break;
          case 2:
            connectionState.bind(action, bindExecutor);
            break;
          default:
            break;
        }
      }

      // true means the most recent bind request for this key succeeded, not that the service is
      // already connected.
      return connectionState.connected;
    }
  }
}
