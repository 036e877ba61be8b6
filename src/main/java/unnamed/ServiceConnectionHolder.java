/*
 * Tracks one binding to a service and shares its result with every registered connection callback.
 * state is 2 when unbound, 3 while a bind is in progress and 1 once connected. bind moves it to 3,
 * and the connection callbacks move it to 1 or back to 2. Callbacks are notified under the
 * manager's connections lock, the same lock bindService holds, so registering a callback and
 * delivering a connection never interleave.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder implements ServiceConnection {
  public final ConnectionKey key;
  /**
   * Maps each callback to itself, so a callback is stored once and a duplicate can be detected.
   */
  public final HashMap callbacks;
  public final ServiceConnectionManager manager;
  public int state;
  public boolean connected;
  public IBinder binder;
  public ComponentName componentName;

  public ServiceConnectionHolder(ServiceConnectionManager manager, ConnectionKey key) {
    this.manager = manager;
    this.key = key;
    this.callbacks = new HashMap();
    this.state = 2;
  }

  public final void bind(String action, Executor executor) {
    this.state = 3;
    StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
    // On Android 12 and later the VM policy is relaxed to allow this intent launch. The finally
    // block restores the saved policy whether binding succeeded or threw.
    if (Build.VERSION.SDK_INT >= 31) {
      StrictMode.setVmPolicy(
          new StrictMode.VmPolicy.Builder(policy).permitUnsafeIntentLaunch().build());
    }

    try {
      ConnectionTracker tracker = this.manager.availability;
      Context context = this.manager.context;
      this.connected = tracker.bind(context, action, this.key.intentFor(context), this, executor);
      if (this.connected) {
        // A message with code 1 for this key is queued to fire after releaseDelayMs;
        // onServiceConnected and onServiceDisconnected both remove it.
        Message msg = this.manager.handler.obtainMessage(1, this.key);
        this.manager.handler.sendMessageDelayed(msg, this.manager.releaseDelayMs);
      } else {
        // A failed bind returns to the unbound state, so a later bindService call will try again.
        this.state = 2;

        try {
          ServiceConnectionManager mgr = this.manager;
          // After a failed bind the connection is unbound; an IllegalArgumentException from that
          // unbind is ignored.
          mgr.availability.unbind(mgr.context, this);
        } catch (IllegalArgumentException ignored) {
        }
      }

    } finally {
      StrictMode.setVmPolicy(policy);
    }
  }

  @Override
  public final void onBindingDied(ComponentName name) {
    // A dead binding is handled like a disconnect: the binder is cleared and every callback is
    // notified.
    this.onServiceDisconnected(name);
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    synchronized (this.manager.connections) {
      this.manager.handler.removeMessages(1, this.key);
      this.binder = service;
      this.componentName = name;

      Collection callbackList = this.callbacks.values();
      ServiceConnection connection;
      for (Object callback : callbackList) {
        connection = (ServiceConnection) callback;
        connection.onServiceConnected(name, service);
      }

      // The state becomes connected only after every callback has been notified.
      this.state = 1;
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    synchronized (this.manager.connections) {
      this.manager.handler.removeMessages(1, this.key);
      this.binder = null;
      this.componentName = name;

      Collection callbackList = this.callbacks.values();
      ServiceConnection connection;
      for (Object callback : callbackList) {
        connection = (ServiceConnection) callback;
        connection.onServiceDisconnected(name);
      }

      this.state = 2;
    }
  }
}
