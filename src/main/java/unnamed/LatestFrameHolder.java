/*
 * Admits camera frames one at a time and keeps at most one newer frame waiting. Incoming images
 * reach d under a shared lock. With no frame in progress, an image is wrapped in a FrameRef,
 * recorded as active and passed to b. Otherwise it is either dropped or kept as the single pending
 * image. c discards the pending image, and a pulls the next image from a reader.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class LatestFrameHolder extends androidx.camera.core.h {
    /**
     * Guards pendingImage and activeFrame; the methods below touch them only while holding it.
     */
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * Holds at most one waiting image; replacing it closes the previous one, so images are not
     * left open.
     */
    public ImageFrame pendingImage;
    /**
     * Set when a frame is handed on; while it is non-null, new images either wait or are dropped.
     */
    public FrameRef activeFrame;

    public LatestFrameHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void c() {
        try {
            synchronized (lock) {
                AutoCloseable pending = pendingImage;
                if (pending != null) {
                    pending.close();
                    pendingImage = null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void d(ImageFrame image) {
        try {
            synchronized (lock) {
                if (e) {
                    if (activeFrame != null) {
                        // A frame is still being analyzed: keep only the newest incoming image.
                        if (image.getFrameInfo().getTimestamp() <= activeFrame.getFrameInfo().getTimestamp()) {
                            // An image no newer than the active frame, for example timestamp 90
                            // against an active 100, is closed and dropped.
                            image.close();
                        } else {
                            AutoCloseable pending = pendingImage;
                            if (pending != null) {
                                pending.close();
                            }
                            // A newer image, for example 120 against an active 100, replaces any
                            // earlier pending image, which is closed first.
                            pendingImage = image;
                        }
                        return;
                    }
                    // Wrapping links the image back to this holder through a weak reference.
                    FrameRef frameRef = new FrameRef(image, this);
                    activeFrame = frameRef;
                    ListenableFuture future = b(frameRef);
                    FrameCloseCallback callback = new FrameCloseCallback(frameRef);
                    CallbackExecutor callbackExecutor = CallbackExecutors.defaultExecutor();
                    // FrameCloseCallback closes the frame only when the future fails.
                    future.addListener(new FutureSupport.FutureCallbackAdapter<>(future, callback), callbackExecutor);
                    return;
                }
                // Images reaching this point are closed at once, so they are not left open.
                image.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ImageFrame a(ImageReader2 reader) {
        return reader.acquireImage();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class FrameRef extends ForwardingImageProxy {
        public final WeakReference<LatestFrameHolder> frame;

        public FrameRef(ImageFrame image, LatestFrameHolder holder) {
            super(image);
            // The weak reference lets the holder be collected even while a frame wrapper is still
            // alive.
            this.frame = new WeakReference<>(holder);
            this.addListener(new CallbackAction(this, 0));
        }
    }
}
