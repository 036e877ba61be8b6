/*
 * Launches the draft-order screen from the customer order tab and, when it returns result data,
 * reloads the customer detail.
 */
package com.eltator.customer.ui

import android.content.Intent
import android.view.View
import com.eltator.order.ui.OrderDraftDetailActivity
import kotlinx.coroutines.delay
import unnamed.EventTrackModule2
import unnamed.CommonHelper

suspend fun CustomerDetailOrderFragment.openOrderDraftDetail(it: View) {
    with(EventTrackModule2) { it.reportViewEvent("2883", "002", "003", "014") }
    val intent = Intent(requireContext(),
        OrderDraftDetailActivity::class.java
    )
    // Suspends until the launched activity finishes; when the result's data is null, nothing is
    // reloaded.
    val result = CommonHelper.startFragmentForResult(this, intent)
    val result5 = result.data
    if (result5 != null) {
        val customerDetailVM = customerDetailVMLazy
        var result1: String? = customerDetailVM.customerId.value
        if (result1 != null) {
            // The reload waits two seconds first and is skipped when the customer id has not been
            // set.
            delay(2000)
            customerDetailVM.loadCustomerDetail(
                result1,
                false
            )
        }
    }
}
