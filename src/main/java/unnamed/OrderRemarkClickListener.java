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
        // Action 0 only calls X0(). Any other action first notifies remarkListener, if it is set,
        // and then calls X0().
        switch (this.action) {
            case 0:

                this.dialog.X0();

                return;

            default:

                RemarkConfirmListener callback = this.dialog.remarkListener;

                if (callback != null) {

                    callback.onConfirm();

                }

                this.dialog.X0();
                return;

        }

    }

}
