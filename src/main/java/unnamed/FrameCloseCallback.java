/*
 * Future callback for a handed-on frame: success does nothing, while failure closes the frame
 * reference.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class FrameCloseCallback implements FutureCallback {
    public final LatestFrameHolder.FrameRef frameRef;

    public FrameCloseCallback(LatestFrameHolder.FrameRef frameRef) {
        this.frameRef = frameRef;
    }

    @Override
    public final void onSuccess(Object o) {
        Void result = (Void) o;
    }

    @Override
    public final void onFailure(Throwable e) {
        frameRef.close();
    }
}
