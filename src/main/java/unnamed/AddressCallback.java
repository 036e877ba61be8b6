package unnamed;

import com.eltator.customer.ui.CustomerDetailAddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after an address of the customer detail's address list changed on the server (kind 0: it was
 * deleted, kind 1: it became the default address): the customer's detail, which holds the address
 * list the fragment shows, is loaded again, keeping the current content visible meanwhile.
 */
public final class AddressCallback implements Function0<Unit> {
    public final CustomerDetailAddressFragment fragment;
    public final String customerId;
    public final int kind;

    public AddressCallback(CustomerDetailAddressFragment fragment, String customerId, int kind) {
        this.fragment = fragment;
        this.customerId = customerId;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.fragment.getViewModel().loadCustomerDetail(this.customerId, false);
        return Unit.INSTANCE;
    }
}
