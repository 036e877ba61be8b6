/*
 * Unbinds the profileReq account; only on SUCCESS does it call onSuc, reload the profile and post
 * an event.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager
import com.eltator.customer.api.model.request.QueryProfileRequest
import unnamed.CustomerApi
import unnamed.EventBus
import unnamed.StartupHelper
import unnamed.StringPair

/** UnbindAccount处理 */
suspend fun CustomerInfoVM.unbindAccount(onSuc: () -> Unit){
    val result = HttpManager.getRetrofit().create(CustomerApi::class.java)
        .unbindAccount(profileReq)
    if (result.code == "SUCCESS") {
        onSuc()
        // Builds a fresh request from thirdId and thirdApp, leaving the third field null.
        fetchCustomerInfo(QueryProfileRequest(profileReq.thirdId, profileReq.thirdApp, null))
        EventBus.channel(StringPair::class.java).postEvent(StringPair(profileReq.thirdId ?: "", null))
    }
}
