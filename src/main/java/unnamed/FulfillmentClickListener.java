/*
 * Click handler for an OrderFulfillmentRequestFragment. Kind 0 reloads the fulfillment order; any
 * other kind submits through the fragment's view model.
 */
package unnamed;

import android.view.View;

import com.eltator.order.ui.OrderFulfillmentRequestFragment;

public final class FulfillmentClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderFulfillmentRequestFragment fragment;

    public FulfillmentClickListener(OrderFulfillmentRequestFragment orderFulfillmentRequestFragment, int kind) {
        this.kind = kind;
        this.fragment = orderFulfillmentRequestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind is fixed at construction, so a given instance performs the same action on every
        // click.
        int kind = this.kind;
        OrderFulfillmentRequestFragment orderFulfillmentRequestFragment = this.fragment;
        switch (kind) {
            case 0:
                orderFulfillmentRequestFragment.loadFulfillmentOrder();
                return;
            default:
                orderFulfillmentRequestFragment.getViewModel().submit();
                return;
        }
    }
}
