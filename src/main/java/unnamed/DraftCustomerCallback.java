/*
 * Kotlin function bound to a DraftCreateCustomerDialog whose type picks the behaviour. Type 0
 * takes a created OrderDraftBuyerInfo, hands it to the dialog's onBuyerInfoCreated listener when
 * one is set, then dismisses the dialog. Any other type takes a message string that drives the
 * dialog's loading indicator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo;
import com.eltator.order.ui.dialog.DraftCreateCustomerDialog;

public final class DraftCustomerCallback implements Function1 {

    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int type;
    public final DraftCreateCustomerDialog dialog;

    public DraftCustomerCallback(DraftCreateCustomerDialog draftCreateCustomerDialog, int i) {
        this.type = i;
        this.dialog = draftCreateCustomerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                OrderDraftBuyerInfo orderDraftBuyerInfo = (OrderDraftBuyerInfo) obj;
                AddressSelectionCallback addressSelectionCallback = this.dialog.onBuyerInfoCreated;
                if (addressSelectionCallback != null) {
                    addressSelectionCallback.onResult(orderDraftBuyerInfo);
                }
                // The dialog is dismissed even when no listener is set.
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                DraftCreateCustomerDialog draftCreateCustomerDialog = this.dialog;
                // A null message hides the indicator; any non-null string, including an empty one,
                // shows it with that text.
                if (str == null) {
                    draftCreateCustomerDialog.getLoadingHelper().hide();
                } else {
                    draftCreateCustomerDialog.getLoadingHelper().show(str);
                }
                return Unit.INSTANCE;
        }
    }
}
