package unnamed;

import android.content.Context;

public final class ConnectivityRegistrar implements PlaybackStateListener {
  public final ConnectivityCallbacks.Listener listener;
  public final Context appContext;

  /**
   * Creates a new connectivity registrar for the given {@code context} and {@code listener}.
   *
   * @param context Used to get the application context.
   * @param listener Added to the tracker on start and removed on destroy.
   */
  public ConnectivityRegistrar(Context context, ConnectivityCallbacks.Listener listener) {
    appContext = context.getApplicationContext();
    this.listener = listener;
  }

  @Override
  public final void onStart() {
    ConnectivityTracker tracker = ConnectivityTracker.get(appContext);
    synchronized (tracker) {
      tracker.listeners.add(listener);
      if (!tracker.isRegistered && !tracker.listeners.isEmpty()) {
        tracker.isRegistered = tracker.monitor.register();
      }
    }
  }

  @Override
  public final void onStop() {
    // Don't do anything on stop.
  }

  @Override
  public final void onDestroy() {
    ConnectivityTracker tracker = ConnectivityTracker.get(appContext);
    synchronized (tracker) {
      tracker.listeners.remove(listener);
      if (tracker.isRegistered && tracker.listeners.isEmpty()) {
        tracker.monitor.unregister();
        tracker.isRegistered = false;
      }
    }
  }
}
