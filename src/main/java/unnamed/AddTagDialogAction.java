/*
 * Callback tied to an add-tag dialog, with an action code that picks what invoke does. Code 0
 * refreshes the dialog's tag adapter, and any other code dismisses the dialog. Both paths return
 * the Unit singleton.
 */
package unnamed;

import com.eltator.customer.ui.dialog.CustomerAddTagDialog;

public final class AddTagDialogAction implements NoArgCallback {
    public final int action;
    public final CustomerAddTagDialog dialog;

    public AddTagDialogAction(CustomerAddTagDialog customerAddTagDialog, int i) {
        this.action = i;
        this.dialog = customerAddTagDialog;
    }

    /** What runs once the tag was added: this action itself (index 0 resets the list, others dismiss). */
    public final kotlin.jvm.functions.Function0<Object> getOnSuccess() {
        return this;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        CustomerAddTagDialog customerAddTagDialog = this.dialog;
        switch (i) {
            case 0:
                customerAddTagDialog.getTagLikeAdapter$admin().refresh();
                return UnitValue.INSTANCE;
            default:
                customerAddTagDialog.dismiss();
                return UnitValue.INSTANCE;
        }
    }
}
