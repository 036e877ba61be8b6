/*
 * Receives remark text and passes it unchanged, empty strings included, to the customer remark
 * fragment's view model through addRemark.
 */
package unnamed;

import com.eltator.customer.ui.CustomerRemarkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomerRemarkCallback implements Function1<String, Unit> {
    public final int kind;
    public final CustomerRemarkFragment fragment;

    public CustomerRemarkCallback(
            CustomerRemarkFragment customerRemarkFragment,
            int i
    ) {
        this.kind = i;
        this.fragment = customerRemarkFragment;
    }

    @Override
    public final Unit invoke(
            String obj
    ) {
        int i = this.kind;
        CustomerRemarkFragment customerRemarkFragment = this.fragment;
        String text = obj;
        // Both kind values reach the same addRemark call, so kind does not change what happens
        // with the text.
        switch (i) {
            case 0:
                customerRemarkFragment.getViewModel().addRemark(text);
                return Unit.INSTANCE;
            default:
                customerRemarkFragment.getViewModel().addRemark(text);
                return Unit.INSTANCE;
        }
    }
}
