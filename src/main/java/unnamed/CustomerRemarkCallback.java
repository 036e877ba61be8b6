package unnamed;

import com.eltator.customer.ui.CustomerRemarkFragment;

public final class CustomerRemarkCallback implements Invokable {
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
    public final Object invoke(
            Object obj
    ) {
        int i = this.kind;
        CustomerRemarkFragment customerRemarkFragment = this.fragment;
        String text = (String) obj;
        // Both kinds pass the text to updateRemark unchanged, so kind only tells instances apart
        // and changes nothing here.
        switch (i) {
            case 0:
                customerRemarkFragment.getViewModel().updateRemark(text);
                return UnitValue.INSTANCE;
            default:
                customerRemarkFragment.getViewModel().updateRemark(text);
                return UnitValue.INSTANCE;
        }
    }
}
