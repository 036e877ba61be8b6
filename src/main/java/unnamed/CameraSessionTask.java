/*
 * Feeds frames to the superclass: a takes the next image from the reader, and c does nothing. d
 * attaches a CloseOnFailureCallback to the result of b(image), run on the default executor, so the
 * image is closed if that result fails.
 */
package unnamed;

public final class CameraSessionTask extends androidx.camera.core.h {
    @Override
    public final CameraImage a(ImageReader2 imageReader2) {
        return imageReader2.acquireImage();
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(CameraImage image) {
        ListenableResult result = b(image);
        CloseOnFailureCallback mCloseOnFailureCallback = new CloseOnFailureCallback(image);
        TaskExecutor executor = ExecutorProvider.defaultExecutor();
        result.addListener(new FutureCallbacks.CallbackListener<>(result, mCloseOnFailureCallback), executor);
    }
}
