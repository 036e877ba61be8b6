/*
 * Click handler for the product operation dialog, chosen by an action code. Code 0 first calls the
 * dialog's OperationListener, if one is set, and then calls Y0(false, false) on the dialog; any
 * other code makes only that Y0 call.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.live.product.ui.dialog.LiveProductProductOperationDialog;

public final class ProductOperationClickListener implements View.OnClickListener {
    public final int action;
    public final LiveProductProductOperationDialog dialog;

    public ProductOperationClickListener(LiveProductProductOperationDialog liveProductProductOperationDialog, int i) {
        this.action = i;
        this.dialog = liveProductProductOperationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The listener is read at click time, so one set or cleared after this handler was
                // built is honored.
                LiveProductProductOperationDialog.OperationListener operationListener = this.dialog.listener;
                if (operationListener != null) {
                    operationListener.onAction();
                }
                this.dialog.Y0(false, false);
                return;
            default:
                this.dialog.Y0(false, false);
                return;
        }
    }
}
