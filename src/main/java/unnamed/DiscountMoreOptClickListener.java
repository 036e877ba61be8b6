/*
 * Shared click handler for a dialog's option rows. The index fixed at construction decides which
 * of the dialog's actions runs when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.eltator.discount.ui.dialog.DiscountMoreOptDialog;

public final class DiscountMoreOptClickListener implements View.OnClickListener {
    public final DiscountMoreOptDialog dialog;
    public final int index;

    public DiscountMoreOptClickListener(DiscountMoreOptDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DiscountMoreOptDialog dialog = this.dialog;
        // Index 0 runs the enable action and 1 runs the disable action. Any other index runs the
        // delete action. An action that the dialog returns as null is skipped, so the click then
        // does nothing.
        switch (this.index) {
            case 0: {
                DiscountCodeConfirmAction enableAction = dialog.getEnableAction();
                if (enableAction != null) {
                    enableAction.invoke();
                }
                break;
            }
            case 1: {
                DiscountCodeConfirmAction disableAction = dialog.getDisableAction();
                if (disableAction != null) {
                    disableAction.invoke();
                }
                break;
            }
            default: {
                SwitchedActionLambda deleteAction = dialog.getDeleteAction();
                if (deleteAction != null) {
                    deleteAction.invoke();
                }
            }
        }
    }
}
