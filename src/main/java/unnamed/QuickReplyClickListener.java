/*
 * Handles clicks for several controls of the quick reply select dialog, with one instance per
 * control and the action code choosing what happens.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.eltator.messagecenter2.dialog.QuickReplyCreteOrEditDialog;
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog;
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog;

public final class QuickReplyClickListener implements View.OnClickListener {
    public final int action;
    public final QuickReplySelectDialog dialog;

    public QuickReplyClickListener(QuickReplySelectDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QuickReplySelectDialog dialog = this.dialog;
        // Action 0 searches, 1 and 2 both clear the search box and drop its focus, 3 dismisses, 4
        // opens the manage dialog and any other code opens the create or edit dialog.
        switch (i) {
            case 0:
                // The search box text passes through StringUtils.trimBlank before it reaches the
                // view model, together with false as the second argument.
                dialog.getViewModel().search(StringUtils.trimBlank(dialog.getBinding().edtSearch.getEditableText().toString()).toString(), false);
                return;
            case 1:
                dialog.getBinding().edtSearch.setText("");
                dialog.getBinding().edtSearch.clearFocus();
                return;
            case 2:
                dialog.getBinding().edtSearch.setText("");
                dialog.getBinding().edtSearch.clearFocus();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                Context context = dialog.getContext();
                // With no context nothing opens and this dialog stays; otherwise the new dialog is
                // shown before this one is dismissed.
                if (context != null) {
                    QuickReplyManageDialog quickReplyManageDialog = new QuickReplyManageDialog();
                    quickReplyManageDialog.showFromContext(context);
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Context context2 = dialog.getContext();
                if (context2 != null) {
                    QuickReplyCreteOrEditDialog quickReplyCreteOrEditDialog = new QuickReplyCreteOrEditDialog();
                    quickReplyCreteOrEditDialog.showFromContext(context2);
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
