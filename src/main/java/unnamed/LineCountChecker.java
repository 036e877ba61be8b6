/*
 * Checks whether an update dialog's cancel button (index 0) or confirm button (any other index)
 * wraps onto more than one line, and if it does, asks the dialog to adjust its button layout.
 */
package unnamed;

import com.eltator.update.api.UpdateDialog;
import com.eltator.update.api.databinding.UpdateDialogBinding;

public final class LineCountChecker implements Runnable {
    public final int index;
    public final UpdateDialogBinding binding;
    public final UpdateDialog dialog;

    public LineCountChecker(UpdateDialogBinding updateDialogBinding, UpdateDialog updateDialog, int i) {
        this.index = i;
        this.binding = updateDialogBinding;
        this.dialog = updateDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        UpdateDialog dialog = this.dialog;
        UpdateDialogBinding binding = this.binding;
        switch (i) {
            case 0:
                int i2 = UpdateDialog.CONTENT_PADDING;
                // A TextView reports 0 lines before it has been laid out, so no adjustment happens
                // then.
                if (binding.tvCancel.getLineCount() > 1) {
                    dialog.adjustButtonLayout();
                    return;
                }
                return;
            default:
                int i3 = UpdateDialog.CONTENT_PADDING;
                if (binding.tvConfirm.getLineCount() > 1) {
                    dialog.adjustButtonLayout();
                    return;
                }
                return;
        }
    }
}
