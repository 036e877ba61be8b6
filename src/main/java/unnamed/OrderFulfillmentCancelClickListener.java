/*
 * Click listener that dismisses the given OrderFulfillmentCancelRequestDialog. caseId is fixed at
 * construction, but both switch branches call dismiss, so every click closes the dialog whatever
 * its value.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.eltator.order.ui.dialog.OrderFulfillmentCancelRequestDialog;

public final class OrderFulfillmentCancelClickListener implements View.OnClickListener {
    public OrderFulfillmentCancelClickListener(OrderFulfillmentCancelRequestDialog orderFulfillmentCancelRequestDialog, int i) {
        this.caseId = i;
        this.dialog = orderFulfillmentCancelRequestDialog;
    }

    /**
     * Only 0 has its own case; any other value takes the default.
     */
    public final int caseId;

    public final OrderFulfillmentCancelRequestDialog dialog;

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        switch (this.caseId) {
            case 0:
                dialogFragment.dismiss();
                return;
            default:
                dialogFragment.dismiss();
                return;
        }
    }
}
