/*
 * One observer type serves three lifecycle jobs, chosen by kind. Kind 0 cancels queued input on a
 * ComponentActivity's window when it stops, and kind 1 tears down a ComponentActivity on destroy.
 * Any other kind sets a flag on an androidx.savedstate.a on start and clears it on stop. The
 * target must match the cast for its kind, or onStateChanged throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallback3 implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = this.kind;
        Object activity = this.target;
        switch (i) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) activity;
                int i2 = ComponentActivity.u;
                // The getClass calls only force a NullPointerException when the owner or event is
                // null.
                lifecycleOwner.getClass();
                event.getClass();
                if (Lifecycle.Event.ON_STOP == event) {
                    Window window = componentActivity.getWindow();
                    // peekDecorView returns null instead of creating a decor view, so a window
                    // that never built one is left alone.
                    View peekDecorView = window == null ? null : window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
            case 1:
                ComponentActivity componentActivity2 = (ComponentActivity) activity;
                int i3 = ComponentActivity.u;
                lifecycleOwner.getClass();
                event.getClass();
                if (Lifecycle.Event.ON_DESTROY == event) {
                    componentActivity2.b_3.a = null;
                    // View models are cleared only on a real destroy; during a configuration
                    // change isChangingConfigurations is true and the store is kept for the
                    // recreated activity.
                    if (!componentActivity2.isChangingConfigurations()) {
                        componentActivity2.getViewModelStore().clear();
                    }
                    ComponentActivity.b drawnCallback = componentActivity2.f_3;
                    Activity activity2 = drawnCallback.this$0;
                    // The drawn callback is removed both as a posted callback and as a draw
                    // listener on the same decor view, so neither path keeps invoking it after
                    // destroy.
                    activity2.getWindow().getDecorView().removeCallbacks(drawnCallback);
                    activity2.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawnCallback);
                    break;
                }
                break;
            default:
                androidx.savedstate.a registry = (androidx.savedstate.a) activity;
                registry.getClass();
                lifecycleOwner.getClass();
                event.getClass();
                // The flag is true from ON_START until ON_STOP; every other event leaves it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    registry.f = true;
                    break;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.f = false;
                    break;
                }
                break;
        }
    }

    public LifecycleCallback3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
