/*
 * Function0 for an order fulfillment request fragment, with the action chosen by caseId. Case 0
 * finishes the fragment's Activity when it is non-null and returns Unit. Any other id returns the
 * view model's transCurrency value. Callers must know which id they built, because the two cases
 * return different kinds of value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;

import com.eltator.order.ui.OrderFulfillmentRequestFragment;
import com.eltator.order.ui.vm.OrderFulfillmentRequestVM;

public final class FulfillmentSupplier implements Function0 {
    public final int caseId;
    public final OrderFulfillmentRequestFragment fragment;

    public FulfillmentSupplier(OrderFulfillmentRequestFragment orderFulfillmentRequestFragment, int i) {
        this.caseId = i;
        this.fragment = orderFulfillmentRequestFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        OrderFulfillmentRequestFragment orderFulfillmentRequestFragment = this.fragment;
        switch (i) {
            case 0:
                Activity activity = orderFulfillmentRequestFragment.c0();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                // The field is read at call time, so each invocation returns the view model's
                // current value.
                return ((OrderFulfillmentRequestVM) orderFulfillmentRequestFragment.getViewModel()).transCurrency;
        }
    }
}
