/*
 * Wraps an ImageReader2 so that each call runs while holding one shared lock. Acquired images are
 * handed out wrapped in a ForwardingImageProxy. Each wrapped image adds one to openCount and gets
 * releaseListener, a CallbackAction bound to this reader. Image-available listeners reach the
 * delegate wrapped in a MultiCallback tied to this reader.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * ImageReader proxy that synchronizes access to the wrapped reader.
 */
public final class SynchronizedImageReader implements ImageReader2 {

    public final ImageReader2 delegate;
    public final Surface surface;
    public final Object lock = new Object();
    /**
     * Incremented under the lock once for each image that wrapImage wraps.
     */
    public volatile int openCount = 0;
    public volatile boolean closed = false;

    public final CallbackAction releaseListener = new CallbackAction(this, 1);

    public SynchronizedImageReader(ImageReader2 delegate) {
        this.delegate = delegate;
        // The surface is read once here. close releases this stored surface, while getSurface asks
        // the delegate each time.
        this.surface = delegate.getSurface();
    }

    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return delegate.getSurface();
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (lock) {
            return delegate.getMaxImages();
        }
    }

    @Override
    public ImageProxy acquireLatestImage() {
        synchronized (lock) {
            return wrapImage(delegate.acquireLatestImage());
        }
    }

    @Override
    public ImageProxy acquireNextImage() {
        synchronized (lock) {
            return wrapImage(delegate.acquireNextImage());
        }
    }

    @Override
    public void setOnImageAvailableListener(
            ImageReader2.OnImageAvailableListener listener,
            Executor executor) {
        synchronized (lock) {
            delegate.setOnImageAvailableListener(new MultiCallback(13, this, listener), executor);
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized (lock) {
            delegate.clearOnImageAvailableListener();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (surface != null) {
                surface.release();
            }
            // The surface is released before the delegate closes, and both steps happen under the
            // lock.
            delegate.close();
        }
    }

    public ForwardingImageProxy wrapImage(ImageProxy imageProxy) {
        // A null image from the delegate comes back as null and is not counted.
        if (imageProxy == null) {
            return null;
        }

        // Java monitors are reentrant, so a thread already holding the lock inside acquire does
        // not block here.
        synchronized (lock) {
            openCount++;
            // A forwarding image that tells its close listeners after each close.
            ForwardingImageProxy wrappedImage = new ForwardingImageProxy(imageProxy) {
            };
            wrappedImage.addListener(releaseListener);
            return wrappedImage;
        }
    }
}
