/*
 * A no-argument callback for one address in the manage-address dialog, with type choosing the
 * action: 0 makes the address the customer's default, 1 asks to confirm a delete, and any other
 * value deletes it. Type 1 sets a type-2 callback as the confirm action, so the view model only
 * deletes after the user confirms. Both request paths reload the customer detail once the view
 * model invokes their completion lambda.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import com.eltator.common.ui.ConfirmDialog;
import com.eltator.customer.api.model.UserProfileResponse;
import com.eltator.customer.ui.dialog.CustomerManageAllAddressDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomerAddressActionCallback implements Function0 {
    public final int type;
    public final CustomerManageAllAddressDialog dialog;
    public final UserProfileResponse.UserAddressDTO address;

    public CustomerAddressActionCallback(CustomerManageAllAddressDialog dialog, UserProfileResponse.UserAddressDTO address, int type) {
        this.type = type;
        this.dialog = dialog;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        // Stays empty when the customer id LiveData holds null, and that empty id is what gets
        // sent.
        String customerId = "";
        switch (this.type) {
            case 0: {
                String value = this.dialog.getViewModel().getCustomerId().getValue();
                if (value != null) {
                    customerId = value;
                }
                // A final copy is needed because customerId is reassigned above, and a lambda can
                // only capture effectively final locals.
                String defaultForId = customerId;
                // On success the detail is loaded again, so the list shows the new default.
                this.dialog.getViewModel().setAddressDefault(customerId, this.address.getAddressSeq(), () -> {
                    this.dialog.getViewModel().loadCustomerDetail(defaultForId, false);
                    return kotlin.Unit.INSTANCE;
                });
                break;
            }
            case 1: {
                String title = AppContextHolder.getContext().getString(com.eltator.admin.R.string.Customers_deleteAddress);
                String content = ResourceUtils.getString(com.eltator.admin.R.string.customer_address_delete_tips);
                // Pressing Delete therefore runs the default branch with the same dialog and
                // address.
                CustomerAddressActionCallback onConfirm = new CustomerAddressActionCallback(this.dialog, this.address, 2);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                // The title is only added when it is non-null; the content is always set.
                if (title != null) {
                    bundle.putString("title", title);
                }
                bundle.putString("content", content);
                confirmDialog.setArguments(bundle);
                confirmDialog.setOnConfirm(onConfirm);
                confirmDialog.setConfirmText(AppContextHolder.getContext().getString(com.eltator.admin.R.string.Common_Delete));
                confirmDialog.setConfirmTextColor(Color.parseColor("#F86140"));
                // requireContext throws if the manage dialog is no longer attached.
                confirmDialog.show(this.dialog.requireContext());
                break;
            }
            // Reached by type 2 and by every value other than 0 or 1.
            default: {
                String value = this.dialog.getViewModel().getCustomerId().getValue();
                if (value != null) {
                    customerId = value;
                }
                String deletedForId = customerId;
                // On success the detail is loaded again, so the deleted address leaves the list.
                this.dialog.getViewModel().deleteAddress(customerId, this.address.getAddressSeq(), () -> {
                    this.dialog.getViewModel().loadCustomerDetail(deletedForId, false);
                    return kotlin.Unit.INSTANCE;
                });
                break;
            }
        }
        // Unit is returned at once; nothing here waits for the requests.
        return Unit.INSTANCE;
    }
}
