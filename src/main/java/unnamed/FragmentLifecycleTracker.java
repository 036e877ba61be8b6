/*
 * A fragment lifecycle callback that passes each newly created fragment and its host activity to
 * the stored adapt strategy. ActivityLifecycleTracker registers it on the fragment managers of
 * FragmentActivity instances.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleTracker extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {
    public me.jessyan.autosize.AutoAdaptStrategy callback;

    @Override
    public final void onFragmentCreated(androidx.fragment.app.FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        me.jessyan.autosize.AutoAdaptStrategy autoSizeLifecycle = this.callback;
        // A null callback turns fragment creation into a no-op.
        if (autoSizeLifecycle != null) {
            autoSizeLifecycle.adapt(f, f.getActivity());
        }
    }
}
