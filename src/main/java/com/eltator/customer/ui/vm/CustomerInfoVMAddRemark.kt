/*
 * Saves a remark for the current profile, then runs onSuc and refetches customer info without
 * inspecting the save's response.
 */
package com.eltator.customer.ui.vm

import com.eltator.customer.http.model.AddRemarkRequest
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi

internal suspend fun CustomerInfoVM.addRemark(remark: String, onSuc: () -> Unit) {
    HttpManager
        .createApiService<CustomerApi>()
        .saveRemark(
            AddRemarkRequest(profileReq, remark),
        )
    onSuc()
    fetchCustomerInfo(profileReq)
}
