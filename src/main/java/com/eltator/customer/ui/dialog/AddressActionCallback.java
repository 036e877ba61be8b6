package com.eltator.customer.ui.dialog;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.customer.api.model.UserProfileResponse;

import kotlin.jvm.functions.Function0;
import unnamed.UnitValue;

/**
 * Starts the address work for one address in the dialog's fragment lifecycle scope. It always
 * returns UnitValue.INSTANCE.
 */
public final class AddressActionCallback implements Function0 {
    public final UserProfileResponse.UserAddressDTO address;
    public final CustomerManageAllAddressDialog dialog;

    public AddressActionCallback(CustomerManageAllAddressDialog dialog, UserProfileResponse.UserAddressDTO address) {
        this.dialog = dialog;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        CustomerManageAllAddressDialog customerManageAllAddressDialog = this.dialog;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(customerManageAllAddressDialog);
        // launchWhenCreated holds the block until the fragment is at least CREATED.
        // The address edit coroutine is the dialog's editAddressResult (launched in its lifecycleScope).
        customerManageAllAddressDialog.editAddressResult(address);
        return UnitValue.INSTANCE;
    }
}
