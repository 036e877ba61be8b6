/*
 * Zero-argument callback that removes one text entry from the view model of a meta field text
 * dialog, then returns Unit. The kind given at construction selects a switch branch, but all four
 * branches make the same removeText call, so kind does not change the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.baseui.BaseMvvmDialogFragment;
import com.eltator.customer.ui.dialog.CustomerMetaFieldTextDialog;
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM;

public final class MetaFieldCallback implements Function0 {
    public final int kind;
    public final CustomerMetaFieldTextDialog dialog;
    /**
     * The entry handed unchanged to removeText.
     */
    public final CustomerMetaFieldEditTextVM.TextUiData action;

    public MetaFieldCallback(CustomerMetaFieldTextDialog customerMetaFieldTextDialog, CustomerMetaFieldEditTextVM.TextUiData textUiData, int i) {
        this.kind = i;
        this.dialog = customerMetaFieldTextDialog;
        this.action = textUiData;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CustomerMetaFieldEditTextVM.TextUiData item = this.action;
        // The view model is fetched from the dialog on each invoke rather than stored, and is cast
        // to CustomerMetaFieldEditTextVM, which throws ClassCastException if it is another type.
        BaseMvvmDialogFragment baseMvvmDialogFragment = this.dialog;
        switch (i) {
            case 0:
                ((CustomerMetaFieldEditTextVM) baseMvvmDialogFragment.getViewModel()).removeText(item);
                return Unit.INSTANCE;
            case 1:
                ((CustomerMetaFieldEditTextVM) baseMvvmDialogFragment.getViewModel()).removeText(item);
                return Unit.INSTANCE;
            case 2:
                ((CustomerMetaFieldEditTextVM) baseMvvmDialogFragment.getViewModel()).removeText(item);
                return Unit.INSTANCE;
            default:
                ((CustomerMetaFieldEditTextVM) baseMvvmDialogFragment.getViewModel()).removeText(item);
                return Unit.INSTANCE;
        }
    }
}
