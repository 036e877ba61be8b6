/*
 * Hands activity lifecycle events to an adapt strategy. When an activity is created or started,
 * the stored callback adapts it. On creation, the fragment tracker can also be hooked into the
 * activity's fragment manager so that fragments are adapted as well. Both fields are public and
 * may be null, so each handler copies a field into a local once and skips the work when it is
 * null. The other lifecycle events do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public me.jessyan.autosize.AutoAdaptStrategy callback;
    public FragmentLifecycleTracker fragmentCallback;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        FragmentLifecycleTracker fragmentCallback = this.fragmentCallback;
        // Fragment registration needs three things: the global config's useDeviceSize flag is set,
        // a tracker is present, and the activity is a FragmentActivity. The true argument also
        // reaches fragments nested inside other fragments.
        if (ScreenAdaptConfig.getInstance().useDeviceSize && fragmentCallback != null && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallback, true);
        }
        me.jessyan.autosize.AutoAdaptStrategy autoSizeLifecycle = this.callback;
        if (autoSizeLifecycle != null) {
            // The activity is passed both as the object to adapt and as its own host activity.
            autoSizeLifecycle.adapt(activity, activity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        me.jessyan.autosize.AutoAdaptStrategy adaptLifecycle = this.callback;
        // Starting runs the same adapt call as creation, so an activity that comes back from the
        // stopped state is adapted again.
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
