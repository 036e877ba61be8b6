/*
 * Saves state for one of four sources, chosen by kind. Kind 0 saves a ComponentActivity's result
 * registry. Kind 1 moves a FragmentActivity to stopped and saves nothing. Kind 2 delegates to the
 * fragment manager's X. Any other kind saves a SavedStateHandle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;

public final class SavedStateProvider implements androidx.savedstate.a.b {
    public final int kind;
    public final Object source;

    public SavedStateProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // androidx.savedstate.a.b
    public final Bundle saveState() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) obj;
                Bundle bundle = new Bundle();
                ResultRegistry resultRegistry = componentActivity.i;
                // Codes and keys are read from the same map one after the other, so the two lists
                // are built with no change between them.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(resultRegistry.keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(resultRegistry.keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(resultRegistry.launchedKeys));
                // The Bundle copy constructor copies the mappings, so later changes to
                // pendingResults do not alter the saved bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.pendingResults));
                return bundle;
            case 1:
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                // Repeats the static check on t()'s result with CREATED until it returns false,
                // and only then dispatches ON_STOP.
                do {
                } while (FragmentActivity.v(fragmentActivity.t(), Lifecycle.State.CREATED));
                fragmentActivity.w.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                // The bundle is empty; this kind contributes only the lifecycle change.
                return new Bundle();
            case 2:
                androidx.fragment.app.m manager = (androidx.fragment.app.m) obj;
                return manager.X();
            default:
                return SavedStateHandle.a((SavedStateHandle) obj);
        }
    }
}
