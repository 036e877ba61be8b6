/*
 * Handles clicks for the quick reply management dialog, with action choosing the result. Action 0
 * opens the quick reply selection dialog from the clicked view's context. Action 1 opens the
 * create-or-edit dialog from the management dialog's own context, and any other value hands the
 * click to the dialog's view model through onManageClick.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.eltator.messagecenter2.dialog.QuickReplyCreteOrEditDialog;
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog;
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog;

public final class QuickReplyManageClickListener implements View.OnClickListener {
    public final int action;
    public final QuickReplyManageDialog dialog;

    public QuickReplyManageClickListener(QuickReplyManageDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                new QuickReplySelectDialog().showFromContext(view.getContext());
                this.dialog.getBinding();
                return;
            case 1:
                QuickReplyManageDialog manageDialog = this.dialog;
                Context context = manageDialog.getContext();
                // Nothing opens when the management dialog has no context, and the new dialog gets
                // its arguments before it is shown.
                if (context != null) {
                    QuickReplyCreteOrEditDialog quickReplyCreteOrEditDialog = new QuickReplyCreteOrEditDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("FROM_SELECT_LIST", false);
                    quickReplyCreteOrEditDialog.setArguments(bundle);
                    quickReplyCreteOrEditDialog.showFromContext(context);
                    manageDialog.getBinding();
                    return;
                }
                return;
            default:
                this.dialog.getViewModel().onManageClick();
                return;
        }
    }
}
