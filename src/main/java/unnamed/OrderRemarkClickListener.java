/*
 * Handles clicks for OrderAllRemarkDialog. The action code picks between simply closing the dialog
 * and confirming through the dialog's remark listener before closing it.
 */
package unnamed;

import android.view.View;

import com.eltator.order.ui.dialog.OrderAllRemarkDialog;

public final class OrderRemarkClickListener implements View.OnClickListener {

    public final int action;
    public final OrderAllRemarkDialog dialog;

    public OrderRemarkClickListener(OrderAllRemarkDialog dialog, int sourceFlag) {
        this.action = sourceFlag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View target) {
        // Action 0 only calls dismiss(). Any other action first notifies remarkListener, if it is set,
        // and then calls dismiss().
        switch (this.action) {
            case 0:

                this.dialog.dismiss();

                return;

            default:

                // The listener is read once into a local, so the null check and the call use the
                // same value.
                RemarkConfirmListener callback = this.dialog.remarkListener;

                if (callback != null) {

                    callback.onConfirm();

                }

                // dismiss runs after the callback, so the listener is called while the dialog is
                // still showing.
                this.dialog.dismiss();
                return;

        }

    }

}
