/*
 * A Kotlin no-argument function bound to a ConfirmDialog. Kind 0 dismisses the dialog, any other
 * kind finishes the activity that hosts it, and both return Unit.
 */
package unnamed;

import android.app.Activity;

import com.eltator.common.ui.ConfirmDialog;
import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0<Object> {
    public final ConfirmDialog dialog;
    public final int kind;

    public DialogAction(ConfirmDialog dialog, final int var2) {
        this.kind = var2;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        switch(this.kind) {
        case 0:
            dialog.dismiss();
            return kotlin.Unit.INSTANCE;
        default:
            Activity activity = dialog.getActivity();
            // A null activity is skipped, so in that case the call has no effect.
            if (activity != null) {
                activity.finish();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
