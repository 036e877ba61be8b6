package unnamed;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

public abstract class j21 implements yi1 {
    public final yi1 delegate;
    public final HashSet listeners = new HashSet();

    public interface OnCloseListener {
        void onClosed(j21 image);
    }

    public j21(yi1 imageProxy) {
        this.delegate = imageProxy;
    }

    public final synchronized void addListener(OnCloseListener onCloseListener) {
        this.listeners.add(onCloseListener);
    }

    public final void notifyListeners() {
        HashSet hashSet;
        synchronized (this) {
            // Listeners are copied under the lock and called outside it. A listener can then add
            // listeners or call back into this object without deadlock or concurrent-modification
            // errors.
            hashSet = new HashSet(this.listeners);
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((OnCloseListener) it.next()).onClosed(this);
        }
    }

    @Override
    public void close() {
        // Only the delegate close is locked. Listeners run afterwards, on every close call.
        synchronized (this) {
            this.delegate.close();
        }
        notifyListeners();
    }

    @Override
    public synchronized int e() {
        return this.delegate.e();
    }

    @Override
    public synchronized int i() {
        return this.delegate.i();
    }

    @Override
    public synchronized wi1 i0() {
        return this.delegate.i0();
    }

    @Override
    public final synchronized Image p0() {
        return this.delegate.p0();
    }
}
