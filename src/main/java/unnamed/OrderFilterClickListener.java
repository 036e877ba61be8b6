package unnamed;

import android.view.View;

import com.eltator.order.ui.dialog.OrderFilterDialog;

import java.util.Iterator;

/**
 * Click handler for the order filter dialog. Mode 0 only closes the dialog. Any other mode applies
 * the current choices, reports how many are selected, and then closes it.
 */
public final class OrderFilterClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderFilterDialog dialog;

    public OrderFilterClickListener(final OrderFilterDialog orderFilterDialog, final int mode) {
        this.mode = mode;
        this.dialog = orderFilterDialog;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final OrderFilterDialog orderFilterDialog = this.dialog;
        switch (mode) {
            case 0: {
                orderFilterDialog.dismiss();
                return;
            }
            default: {
                // With no selection callback, nothing is applied and the dialog just closes.
                if (orderFilterDialog.getSelectionCallback() != null) {
                    final Iterable groups = orderFilterDialog.getGroups();
                    if (groups != null) {
                        final Iterator iterator = groups.iterator();
                        while (iterator.hasNext()) {
                            ((OrderFilterDialog.Group)iterator.next()).done();
                        }
                    }
                    // Groups are finished and methods are marked before counting, so the count
                    // comes after those calls.
                    OrderFilterDialog.markSelectedMethods(orderFilterDialog.getPayMethods(), orderFilterDialog.getOrderPaymentMethods());
                    // Example: 2 selected payment methods and 3 selected group items report 5.
                    final int n = orderFilterDialog.countSelectedMethods() + orderFilterDialog.countSelectedGroupItems();
                    // The callback is read and null-checked again before it is called.
                    final kotlin.jvm.functions.Function1 callback = orderFilterDialog.getSelectionCallback();
                    if (callback != null) {
                        callback.invoke(n);
                    }
                }
                // Closes whether or not a callback was set.
                orderFilterDialog.dismiss();
                return;
            }
        }
    }
}
