/*
 * Cancels a pending callback by removing its runnable from the host's handler queue.
 */
package unnamed;

public final class HandlerCallbackDisposable implements Disposable {

  public final ViewHost host;
  public final Runnable callback;

  public HandlerCallbackDisposable(ViewHost host, Runnable callback) {
    this.host = host;
    this.callback = callback;
  }

  @Override
  public final void dispose() {
    host.handler.removeCallbacks(callback);
  }
}
