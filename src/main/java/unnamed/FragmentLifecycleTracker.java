package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleTracker extends androidx.fragment.app.m.k {
    public LifecycleCallback2 callback;

    @Override
    public final void onFragmentCreated(androidx.fragment.app.m fm, Fragment f, Bundle savedInstanceState) {
        LifecycleCallback2 autoSizeLifecycle = this.callback;
        if (autoSizeLifecycle != null) {
            autoSizeLifecycle.adapt(f, f.c0());
        }
    }
}
