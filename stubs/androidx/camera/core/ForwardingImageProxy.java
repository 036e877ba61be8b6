// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * An ImageProxy that hands every call to the wrapped image; subclasses override what they change.
 * Closing closes the wrapped image and then tells each close listener, once.
 */
public abstract class ForwardingImageProxy implements ImageProxy {

    /** Told when the forwarding image has been closed. */
    public interface OnImageCloseListener {
        void onImageClose(ImageProxy image);
    }

    protected final ImageProxy image;
    private final List<OnImageCloseListener> listeners = new ArrayList<>();
    private boolean closed;

    protected ForwardingImageProxy(ImageProxy image) {
        this.image = image;
    }

    public synchronized void addListener(OnImageCloseListener listener) {
        listeners.add(listener);
    }

    @Override
    public void close() {
        List<OnImageCloseListener> toNotify;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            toNotify = new ArrayList<>(listeners);
        }
        image.close();
        for (OnImageCloseListener listener : toNotify) {
            listener.onImageClose(this);
        }
    }

    @Override
    public synchronized Rect getCropRect() {
        return image.getCropRect();
    }

    @Override
    public synchronized int getFormat() {
        return image.getFormat();
    }

    @Override
    public synchronized int getWidth() {
        return image.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return image.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return image.getImageInfo();
    }

    @Override
    public synchronized Image getImage() {
        return image.getImage();
    }
}
