/*
 * Gives access to a host activity, its lifecycle callback, callback registration, and starting
 * activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
    Activity getActivity();

    LifecycleCallback getLifecycleCallback();

    void registerCallback(LifecycleCallbackHandler lifecycleCallbackHandler);

    /**
     * requestCode comes back with the result to identify this request.
     */
    void startActivityForResult(Intent intent, int requestCode);
}
