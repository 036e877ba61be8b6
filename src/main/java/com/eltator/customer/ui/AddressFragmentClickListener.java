package com.eltator.customer.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Click handler for an address entry that passes the captured key to a coroutine in the fragment's
 * lifecycle scope.
 */
public final class AddressFragmentClickListener implements View.OnClickListener {
    public final CustomerDetailAddressFragment fragment;
    public final String key;

    public AddressFragmentClickListener(CustomerDetailAddressFragment customerDetailAddressFragment, String str) {
        this.fragment = customerDetailAddressFragment;
        this.key = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomerDetailAddressFragment customerDetailAddressFragment = this.fragment;
        String str = this.key;
        // The block runs only while the fragment is at least created, and it ends with the
        // fragment's lifecycle.
        LifecycleOwnerKt.getLifecycleScope(customerDetailAddressFragment).launchWhenCreated(new CustomerDetailAddressFragment$initView$1$1$1$1(customerDetailAddressFragment, str, null));
    }
}
