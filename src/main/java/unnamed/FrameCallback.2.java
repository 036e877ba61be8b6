package unnamed;

import com.google.common.util.concurrent.FutureCallback;

// Package-private: this copy (the one LatestFrameHolder builds) is compiled from FrameCallback.2.java,
// while FrameCallback.java (an unused frame-listener interface) stays out of the build.
final class FrameCallback implements FutureCallback {
    public final LatestFrameHolder.FrameRef frameRef;

    public FrameCallback(LatestFrameHolder.FrameRef frameRef) {
        this.frameRef = frameRef;
    }

    @Override
    public final void onSuccess(Object o) {
        Void result = (Void) o;
    }

    /**
     * On failure the wrapped frame is closed here. Success does nothing.
     */
    @Override
    public final void onFailure(Throwable e) {
        frameRef.close();
    }
}
