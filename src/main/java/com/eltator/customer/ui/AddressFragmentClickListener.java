package com.eltator.customer.ui;

import android.view.View;


/**
 * Click handler of the add-address entry: opens the address editor for the captured customer id and
 * reloads the detail when it saves.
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
        // The add-address screen opens for this customer; only RESULT_OK reloads the detail, so a
        // cancelled edit leaves the list as it is.
        android.content.Intent intent = new android.content.Intent(customerDetailAddressFragment.requireActivity(), CustomerAddressEditActivity.class);
        intent.putExtra("CUSTOMER_ID", str);
        unnamed.ActivityResultRequest request = new unnamed.ActivityResultRequest(customerDetailAddressFragment.requireActivity());
        request.setCallback((result, error) -> {
            if (error == null && result != null && result.getResultCode() == android.app.Activity.RESULT_OK) {
                customerDetailAddressFragment.getViewModel().loadCustomerDetail(str, false);
            }
            return kotlin.Unit.INSTANCE;
        });
        request.launch(intent);
    }
}
