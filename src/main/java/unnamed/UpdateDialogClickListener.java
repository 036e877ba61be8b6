/*
 * Handles clicks on an update dialog's buttons, chosen by kind. Kind 0 runs the dialog's cancel
 * callback, and any other value runs its confirm callback. Both callbacks are read from the dialog
 * when the click happens.
 */
package unnamed;

import android.view.View;

import com.eltator.update.api.UpdateDialog;
import com.eltator.update.api.UpdateUiData;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateDialog dialog;

    public UpdateDialogClickListener(UpdateDialog updateDialog, int i) {
        this.kind = i;
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        UpdateDialog updateDialog = this.dialog;
        switch (i) {
            case 0:
                updateDialog.onCancelClick.invoke();
                updateDialog.getBinding();
                return;
            default:
                updateDialog.onConfirmClick.invoke();
                UpdateUiData updateUiData = updateDialog.updateData;
                // A null updateData counts as not cancelable.
                if (updateUiData != null && updateUiData.getCancelable()) {
                    updateDialog.getBinding();
                    return;
                }
                return;
        }
    }
}
