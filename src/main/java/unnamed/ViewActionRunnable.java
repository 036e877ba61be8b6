/*
 * Runnable that applies a stored boolean to a stored target, with kind choosing the action:
 * forwarding it to a relay's state listener, switching the active state of a qm control, or
 * showing or hiding the title bar's left icon in the legacy or core web fragment. The target must
 * match the class the chosen branch casts to.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.eltator.framework.web.databinding.CommonFragmentWebBinding;
import com.eltator.framework.web.legacy.CommonWebFragment;
import com.eltator.framework.web.legacy.databinding.LegacyWebFragmentBinding;

public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean flag;

    public ViewActionRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AsyncCallbacks.Relay relay = (AsyncCallbacks.Relay) this.target;
                boolean value = flag;
                StateListeners.Listener listener = relay.listener;
                listener.onStateChanged(value);
                return;
            case 1:
                qm control = (qm) this.target;
                boolean active = this.flag;
                // Acts only when the state changes, so repeated runs with the same flag do
                // nothing.
                if (control.a != active) {
                    control.a = active;
                    if (active) {
                        // On activation with b set, submits an sm for the owner c to c's b
                        // executor and clears b so it is submitted once.
                        if (control.b) {
                            tm owner = control.c;
                            owner.b.execute(new sm(owner, 1));
                            control.b = false;
                        }
                    } else {
                        // On deactivation f is replaced under the lock on e, then any pending
                        // completer g is failed with OperationCanceledException and cleared so it
                        // is completed only once.
                        synchronized (control.e) {
                            control.f = new fn.a();
                        }
                        CallbackToFutureAdapter.a<Void> completer = control.g;
                        if (completer != null) {
                            completer.b(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                            control.g = null;
                        }
                    }
                }
                return;
            case 2:
                CommonWebFragment fragment = (CommonWebFragment) this.target;
                boolean visible = this.flag;
                ((LegacyWebFragmentBinding) fragment.getBinding()).titleBar.setLeftIconVisibility(visible ? 0 : 8);
                return;
            default:
                com.eltator.framework.web.core.CommonWebFragment webFragment = (com.eltator.framework.web.core.CommonWebFragment) this.target;
                boolean showIcon = this.flag;
                ((CommonFragmentWebBinding) webFragment.getBinding()).titleBar.setLeftIconVisibility(showIcon ? 0 : 4);
                return;
        }
    }
}
