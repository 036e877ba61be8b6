package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public LifecycleCallback2 callback;
    public FragmentLifecycleTracker fragmentCallback;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        FragmentLifecycleTracker fragmentCallback = this.fragmentCallback;
        if (ScreenAdaptConfig.getInstance().useDeviceSize && fragmentCallback != null && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).t().m_3.a.add(new androidx.fragment.app.l.a(fragmentCallback, true));
        }
        LifecycleCallback2 autoSizeLifecycle = this.callback;
        if (autoSizeLifecycle != null) {
            autoSizeLifecycle.adapt(activity, activity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        LifecycleCallback2 adaptLifecycle = this.callback;
        if (adaptLifecycle != null) {
            adaptLifecycle.adapt(activity, activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
