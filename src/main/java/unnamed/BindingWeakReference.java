/*
 * Weakly holds a ViewDataBinding, queued on the given ReferenceQueue once collected, alongside an
 * observer, an index and the value being tracked. clearValue passes any tracked value to
 * observer.c, always drops it, and reports whether one was there.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class BindingWeakReference<T> extends WeakReference<ViewDataBinding> {
    public final xf2<T> observer;
    public T value;
    public final int index;

    public BindingWeakReference(ViewDataBinding binding, int index, xf2<T> observer, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(binding, referenceQueue);
        this.index = index;
        this.observer = observer;
    }

    public final boolean clearValue() {
        T current = this.value;
        boolean z = current != null;
        if (current != null) {
            this.observer.c(current);
        }
        this.value = null;
        return z;
    }

}
