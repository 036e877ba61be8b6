/*
 * Requests a conversation's phone record through a Retrofit CustomerApi created per call; a
 * missing data body yields null.
 */
package com.eltator.customer.ui.vm

import com.eltator.framework.http.HttpManager
import com.eltator.customer.api.model.McConversationPhoneDTO
import unnamed.CustomerApi
import unnamed.StartupHelper

/** QueryPhone相关请求 */
suspend fun queryPhoneInfo(id: String): McConversationPhoneDTO? {
    val resp = HttpManager.getRetrofit().create(CustomerApi::class.java).queryConversationPhone(id)
    return resp.data
}
