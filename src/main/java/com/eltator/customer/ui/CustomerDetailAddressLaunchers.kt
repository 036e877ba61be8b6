/*
 * Opens CustomerAddressEditActivity to add or edit one of a customer's addresses and suspends
 * until the editor returns. On RESULT_OK it reloads the detail in the shared CustomerDetailVM, so
 * observing fragments redraw. Any other result code, including a cancel, leaves the shown detail
 * unchanged.
 */
package com.eltator.customer.ui

import android.app.Activity
import android.content.Intent

import com.eltator.customer.api.model.UserProfileResponse

import unnamed.CommonHelper

// Opens the address editor and reloads the customer detail when it returns RESULT_OK.
suspend fun CustomerDetailAddressFragment.onAddAddress(customerId: String) {
    val intent = Intent(requireActivity(), CustomerAddressEditActivity::class.java).apply {
        putExtra("CUSTOMER_ID", customerId)
    }
    val result = CommonHelper.startFragmentForResult(this, intent)
    if (result.resultCode == Activity.RESULT_OK) {
        viewModel.loadCustomerDetail(customerId, false)
    }
}
suspend fun CustomerDetailAddressFragment.onEditAddress(customerId: String, model: UserProfileResponse.UserAddressDTO) {
    val intent = Intent(requireActivity(), CustomerAddressEditActivity::class.java).apply {
        putExtra("CUSTOMER_ID", customerId)
        // Edit mode also sends the address sequence and the converted address info, so the editor
        // can load the existing entry. Add mode sends only CUSTOMER_ID.
        putExtra("address_seq", model.addressSeq)
        putExtra("address_info", model.toAddressInfo())
    }
    val result = CommonHelper.startFragmentForResult(this, intent)
    if (result.resultCode == Activity.RESULT_OK) {
        viewModel.loadCustomerDetail(customerId, false)
    }
}
