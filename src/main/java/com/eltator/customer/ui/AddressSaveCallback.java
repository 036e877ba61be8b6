/*
 * Deferred action that starts editing one customer address. It holds the fragment, key and address
 * passed to its constructor, and when invoked it hands them to the address-edit launcher. It does
 * no editing itself.
 */
package com.eltator.customer.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.customer.api.model.UserProfileResponse;

import kotlin.jvm.functions.Function0;
import unnamed.UnitValue;

public final class AddressSaveCallback implements Function0 {
    public final UserProfileResponse.UserAddressDTO address;
    public final CustomerDetailAddressFragment fragment;
    public final String key;

    public AddressSaveCallback(CustomerDetailAddressFragment customerDetailAddressFragment, String str, UserProfileResponse.UserAddressDTO userAddressDTO) {
        this.fragment = customerDetailAddressFragment;
        this.key = str;
        this.address = userAddressDTO;
    }

    @Override
    public final Object invoke() {
        CustomerDetailAddressFragment customerDetailAddressFragment = this.fragment;
        String str = this.key;
        UserProfileResponse.UserAddressDTO userAddressDTO = this.address;
        // launchWhenCreated holds the block until the fragment is at least CREATED, and the block
        // is cancelled when the fragment's lifecycle ends, so an invoke after teardown never opens
        // the editor.
        LifecycleOwnerKt.getLifecycleScope(customerDetailAddressFragment).launchWhenCreated((scope, continuation) -> CustomerDetailAddressLaunchersKt.onEditAddress(customerDetailAddressFragment, str, userAddressDTO, continuation));
        return UnitValue.INSTANCE;
    }
}
