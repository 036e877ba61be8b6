/*
 * Callback that, when invoked, asks the dialog's view model to remove the held address with a
 * false flag, then returns the shared unit value.
 */
package unnamed;

import com.eltator.customer.ui.dialog.CustomerManageAllAddressDialog;

public final class ClearAddressAction implements Callback0 {
    public final int kind;
    public final CustomerManageAllAddressDialog dialog;
    public final String address;

    public ClearAddressAction(CustomerManageAllAddressDialog customerManageAllAddressDialog, String str, int i) {
        this.kind = i;
        this.dialog = customerManageAllAddressDialog;
        this.address = str;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value removes the address.
        switch (this.kind) {
            case 0:
                this.dialog.getViewModel().removeAddress(this.address, false);
                return UnitValue.INSTANCE;
            default:
                this.dialog.getViewModel().removeAddress(this.address, false);
                return UnitValue.INSTANCE;
        }
    }
}
