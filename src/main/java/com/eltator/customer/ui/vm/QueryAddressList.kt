/*
 * Requests a conversation's addresses through a Retrofit CustomerApi built per call, returning
 * null when the response has no data.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager
import com.eltator.customer.api.model.McConversationAddrVO
import unnamed.CustomerApi
import unnamed.StartupHelper

/** QueryAddress相关请求 */
suspend fun queryAddressList(id:String): List<McConversationAddrVO>? {
    val resp = HttpManager.getRetrofit().create(CustomerApi::class.java)
        .queryConversationAddress(id)
    return resp.data?.addressList
}
