/*
 * Runs one step of the customer "more" menu, chosen by the index it was built with. Index 0
 * toggles the customer's blacklist state and index 1 unbinds the account. Each of these calls the
 * dialog's view model and passes a new action of this class as the callback. The callbacks use
 * index 2, 3 or 4, or any other value, and show a success toast and dismiss the dialog. So one
 * instance starts a request, and the instance it hands on finishes the flow when it is invoked.
 */
package unnamed;

import com.eltator.customer.ui.dialog.CustomerMoreOptionDialog;
import com.eltator.customer.ui.vm.CustomerInfoVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomerMoreOptionAction implements Function0 {
    /**
     * Selects the branch of invoke: 0 is the blacklist toggle, 1 is unbind, 2 is the
     * removed-from-blacklist toast, 3 is the added-to-blacklist toast, and any other value is the
     * unbind toast.
     */
    public final int index;

    public CustomerMoreOptionAction(
            CustomerMoreOptionDialog customerMoreOptionDialog,
            int i) {
        this.index = i;
        this.dialog = customerMoreOptionDialog;
    }

    /**
     * The dialog whose view model receives the requests and which a success branch dismisses.
     */
    public final CustomerMoreOptionDialog dialog;

    /** The option this action answers; its def is the option's code (the action index). */
    public final ItemAction getItemAction() {
        return new ItemAction(String.valueOf(index));
    }

    /** Runs this action once its request has succeeded (the toast and dismiss of its index). */
    public final Object invokeSuc() {
        // Returns invoke() as it is, so for index 0 or 1 this starts a request rather than showing
        // a toast.
        return invoke();
    }

    /** An option of the customer's "more" menu, by its code. */
    public static final class ItemAction {
        public final String def;

        public ItemAction(String def) {
            this.def = def;
        }
    }

    @Override
    public final Object invoke() {
        final int i = this.index;
        final CustomerMoreOptionDialog customerMoreOptionDialog = this.dialog;
        switch (i) {
            case 0:
                // The current banned state picks the direction: a banned customer is removed from
                // the blacklist with callback 2, otherwise added with callback 3.
                if (customerMoreOptionDialog.isBanned()) {
                    final CustomerMoreOptionAction moreOptionAction =
                            new CustomerMoreOptionAction(customerMoreOptionDialog, 2);
                    customerMoreOptionDialog.getViewModel().removeBlackListAccount(moreOptionAction);
                } else {
                    final CustomerMoreOptionAction moreOptionAction2 =
                            new CustomerMoreOptionAction(customerMoreOptionDialog, 3);
                    customerMoreOptionDialog.getViewModel().addBlackListAccount(moreOptionAction2);
                }
                // Returns Kotlin's Unit at once; the success toast comes from the callback, not
                // from this branch.
                return Unit.INSTANCE;
            case 1:
                final CustomerMoreOptionAction moreOptionAction3 =
                        new CustomerMoreOptionAction(customerMoreOptionDialog, 4);
                customerMoreOptionDialog.getViewModel().unbindAccount(moreOptionAction3);
                return Unit.INSTANCE;
            case 2:
                String removeSucTips = customerMoreOptionDialog.getString(com.eltator.admin.R.string.appMC_removetheblacktagsuccess);
                SingleToastUtil.showToast(removeSucTips, 0, 6);
                customerMoreOptionDialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                String addSucTips = customerMoreOptionDialog.getString(com.eltator.admin.R.string.appMC_addblacklistsuccess);
                SingleToastUtil.showToast(addSucTips, 0, 6);
                customerMoreOptionDialog.dismiss();
                return Unit.INSTANCE;
            // Index 4, the unbind callback, lands here, as does any index outside 0 to 3.
            default:
                String unbindSucTips = customerMoreOptionDialog.getString(com.eltator.admin.R.string.appMC_Successfullydisconnect);
                SingleToastUtil.showToast(unbindSucTips, 0, 6);
                customerMoreOptionDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
