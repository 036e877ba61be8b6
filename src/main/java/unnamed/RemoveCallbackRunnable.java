package unnamed;

/**
 * Clears the pending reference and, when one was set, removes the callback from its handler.
 */
public final class RemoveCallbackRunnable implements Runnable {
    public final CancelCompleter completer;

    public RemoveCallbackRunnable(CancelCompleter completer) {
        this.completer = completer;
    }

    @Override
    public final void run() {
        // getAndSet clears the reference atomically, so only one run after it was set removes the
        // callback; later or concurrent runs find null.
        Object completerReference = completer.timeoutHandle.completerReference.getAndSet(null);
        if (completerReference != null) {
            completer.handler.removeCallbacks(completer.timeoutHandle);
        }
    }
}
