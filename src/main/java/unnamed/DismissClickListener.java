/*
 * Click handler for the two buttons of a confirmation popup. Code 0 runs the popup's optional
 * confirm callback; any other code runs the optional cancel callback.
 */
package unnamed;

import android.view.View;

import com.eltator.customer.ui.CustomerDetailUserCallback;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmPopup popup;

    public DismissClickListener(ConfirmPopup confirmPopup, int i) {
        this.action = i;
        this.popup = confirmPopup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ConfirmPopup confirmPopup = this.popup;
        switch (i) {
            case 0:
                CustomerDetailUserCallback customerDetailUserCallback = confirmPopup.onConfirm;
                if (customerDetailUserCallback != null) {
                    customerDetailUserCallback.invoke();
                }
                // Dismissal comes after the callback, so the popup is still open while the
                // callback runs, and it closes even when no callback is set.
                confirmPopup.popupWindow.dismiss();
                return;
            default:
                CancelCallback cancelCallback = confirmPopup.onCancel;
                if (cancelCallback != null) {
                    cancelCallback.invoke();
                }
                confirmPopup.popupWindow.dismiss();
                return;
        }
    }
}
