/*
 * Builds a BindingWeakReference for a binding and field id, given a reference queue.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public interface BindingFactory {
    BindingWeakReference create(ViewDataBinding viewDataBinding, int fieldId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
