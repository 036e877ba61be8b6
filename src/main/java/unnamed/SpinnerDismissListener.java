/*
 * Forwards a dialog dismissal to the dismiss handler of the spinner popup that owns the dialog.
 * When kind is 0 the owner is treated as a BottomSheetPopup, and for any other kind as a
 * DialogPopup. The handler field is read at dismiss time, so a handler set after this listener was
 * built is still reached, and a null handler means the dismissal is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.eltator.framework.ui.spinner.CustomSpinner;
import com.eltator.framework.ui.spinner.SpinnerDismissHandler;

public final class SpinnerDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Must match the owner's real type: 0 for a bottom-sheet popup, anything else for a dialog
     * popup.
     */
    public final int kind;
    public final CustomSpinner.SpinnerPopup owner;

    public SpinnerDismissListener(CustomSpinner.SpinnerPopup spinnerPopup, int i) {
        this.kind = i;
        this.owner = spinnerPopup;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        CustomSpinner.SpinnerPopup spinnerPopup = this.owner;
        switch (i) {
            case 0:
                // A kind that does not match the owner's class fails here with ClassCastException.
                CustomSpinner.BottomSheetPopup bottomSheetPopup = (CustomSpinner.BottomSheetPopup) spinnerPopup;
                SpinnerDismissHandler spinnerDismissHandler = bottomSheetPopup.dismissHandler;
                // With no handler registered, the dismissal is dropped without any error.
                if (spinnerDismissHandler != null) {
                    spinnerDismissHandler.onDismiss();
                    return;
                }
                return;
            default:
                CustomSpinner.DialogPopup dialogPopup = (CustomSpinner.DialogPopup) spinnerPopup;
                SpinnerDismissHandler spinnerDismissHandler2 = dialogPopup.dismissHandler;
                if (spinnerDismissHandler2 != null) {
                    spinnerDismissHandler2.onDismiss();
                    return;
                }
                return;
        }
    }
}
