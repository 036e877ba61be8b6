/*
 * Wraps a CameraX image proxy and forwards each property read or write to it under this object's
 * lock. Callers can register listeners that run after the image is closed. Listeners are kept in a
 * set, so adding the same listener twice registers it only once.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ForwardingImageProxy implements ImageProxy {
    public final ImageProxy delegate;
    /**
     * Guarded by this object's monitor; notifyListeners iterates only over a copy of it.
     */
    public final HashSet listeners = new HashSet();

    public interface OnCloseListener {
        void onClosed(ForwardingImageProxy image);
    }

    public ForwardingImageProxy(ImageProxy imageProxy) {
        this.delegate = imageProxy;
    }

    public final synchronized void addListener(OnCloseListener onCloseListener) {
        this.listeners.add(onCloseListener);
    }

    public final void notifyListeners() {
        HashSet hashSet;
        synchronized (this) {
            // The set is copied under the lock and the listeners run outside it. A listener can
            // therefore add listeners without changing the set being iterated. Call order follows
            // HashSet iteration and is not fixed.
            hashSet = new HashSet(this.listeners);
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((OnCloseListener) it.next()).onClosed(this);
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            // The delegate is closed while holding the lock, so no forwarded getter runs on it
            // mid-close. Listeners are notified after the lock is released, on every call to
            // close, including repeated ones.
            this.delegate.close();
        }
        notifyListeners();
    }

    @Override
    public synchronized Rect getCropRect() {
        return this.delegate.getCropRect();
    }

    @Override
    public synchronized void setCropRect(Rect rect) {
        this.delegate.setCropRect(rect);
    }

    @Override
    public synchronized int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public synchronized int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public synchronized ImageInfo getImageInfo() {
        return this.delegate.getImageInfo();
    }

    @Override
    public final synchronized Image getImage() {
        return this.delegate.getImage();
    }
}
