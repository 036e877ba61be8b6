package com.eltator.customer.ui

import android.app.Activity
import android.content.Intent
import com.eltator.customer.http.model.UserInfoDTO
import unnamed.CommonHelper

/**
 * The detail screen's "edit" action for [userInfo] (started by CustomerDetailUserCallback):
 * opens CustomerEditActivity with the customer and reloads the detail only when the edit screen
 * returns RESULT_OK, as the screen's own edit menu does.
 */
suspend fun CustomerDetailActivity.editCustomer(userInfo: UserInfoDTO) {
    val intent = Intent(this, CustomerEditActivity::class.java).apply {
        putExtra("CUSTOMER_ID", customerId)
        putExtra("CUSTOMER_INFO", userInfo)
    }
    val activityResult = CommonHelper.startActivityForResult(this, intent)
    if (activityResult.resultCode == Activity.RESULT_OK) {
        viewModel.loadCustomerDetail(customerId, false)
    }
}
