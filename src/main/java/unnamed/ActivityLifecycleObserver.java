/*
 * Lifecycle observer whose kind picks one of two behaviors. With kind 0, target is an
 * OnBackPressedDispatcher and payload a ComponentActivity. On ON_CREATE, the activity's platform
 * OnBackInvokedDispatcher is wrapped twice, at priorities 0 and 1000000, and both wrappers go to
 * the dispatcher's b field. Any other kind passes the controller, payload, owner and event to
 * LifecycleController.a.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActivityLifecycleObserver(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) target;
                Activity activity = (ComponentActivity) payload;
                int i = ComponentActivity.u;
                // The getClass calls act as null checks, so a null owner or event throws
                // NullPointerException before any work.
                owner.getClass();
                event.getClass();
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher invokedDispatcher = activity.getOnBackInvokedDispatcher();
                    invokedDispatcher.getClass();
                    // The two wrappers carry the platform priorities 0 (PRIORITY_DEFAULT) and
                    // 1000000 (PRIORITY_OVERLAY), scheduled with second arguments 1 and 0.
                    dispatcher.b.scheduleWithPriority(new BackDispatcherCompat(invokedDispatcher, 0), 1);
                    dispatcher.b.scheduleWithPriority(new BackDispatcherCompat(invokedDispatcher, 1000000), 0);
                    return;
                }
                // Events other than ON_CREATE do nothing.
                return;
            default:
                LifecycleController.a((LifecycleController) target, (kotlinx.coroutines.h) payload, owner, event);
                return;
        }
    }
}
