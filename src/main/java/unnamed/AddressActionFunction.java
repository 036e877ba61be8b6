/*
 * Runs one of three address actions for a customer detail address fragment, picked by the type
 * given to the constructor. Type 0 asks the fragment's view model to make the address the default.
 * Type 1 opens a delete confirmation dialog. Any other type asks the view model to delete the
 * address. The dialog's click listener is a new type-2 instance built from the same fragment, id
 * and address, so clicking it reaches the delete branch. Both view-model calls pass an
 * AddressCallback with the fragment and id, using 1 for set-default and 0 for delete.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.graphics.Color;
import android.os.Bundle;

import com.eltator.common.ui.ConfirmDialog;
import com.eltator.customer.api.model.UserProfileResponse;
import com.eltator.customer.ui.CustomerDetailAddressFragment;

public final class AddressActionFunction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 sets the default, 1 asks for confirmation, and every other
     * value deletes.
     */
    public final int type;

    public final CustomerDetailAddressFragment fragment;
    public final String	                       addressId;
    /**
     * Only its address sequence is read, and it is sent along with addressId. Types 0 and the
     * default branch dereference it, so it must not be null there.
     */
    public final UserProfileResponse.UserAddressDTO address;

    public AddressActionFunction(CustomerDetailAddressFragment customerDetailAddressFragment , String str , UserProfileResponse.UserAddressDTO userAddressDTO , int i) {
        this.type     = i;
        this.fragment = customerDetailAddressFragment;
        this.addressId              = str;
        this.address                = userAddressDTO;
    }

    @Override
    public final Object invoke() {
        int          i = this.type;
        UserProfileResponse.UserAddressDTO     userAddressDTO            = this.address;
        String             str                       = this.addressId;
        CustomerDetailAddressFragment fragment       = this.fragment;
        switch (i) {
            case 0:
                fragment.getViewModel().setAddressDefault(str, userAddressDTO.getAddressSeq(), new AddressCallback(fragment, str, 1));
                return Unit.INSTANCE;
            case 1:
                // The title is put into the bundle only when it is not null, but the content is
                // always put.
                String title = AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.Customers_deleteAddress);
                String s     = StartupHelper.getStringResource(com.eltator.admin.R.string.customer_address_delete_tips);
                // The dialog's right button runs a type-2 instance of this class, which falls into
                // the delete branch.
                Function0 function0 = new AddressActionFunction(fragment, str, userAddressDTO, 2);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                if (title != null) {
                    bundle.putString("title", title);
                }
                bundle.putString("content", s);
                confirmDialog.setArguments(bundle);
                confirmDialog.setLeftClickListener(function0);
                String string = AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.Common_Delete);
                confirmDialog.setRightText(string);
                confirmDialog.setRightTextColor(Color.parseColor("#F86140"));
                // requireContext throws if the fragment is not attached, so this branch needs an
                // attached fragment.
                confirmDialog.showFromContext(fragment.requireContext());
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().deleteAddress(str, userAddressDTO.getAddressSeq(), new AddressCallback(fragment, str, 0));
                return Unit.INSTANCE;
        }
    }
}
