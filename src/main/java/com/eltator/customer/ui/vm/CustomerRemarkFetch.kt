/*
 * Looks up a customer's remark log through a Retrofit CustomerApi, sending the id as uid, and
 * returns the entries, or null when the response has no data.
 */
package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.ActionLogExtInfo
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi

suspend fun fetchRemark(customerId: String): List<ActionLogExtInfo>? {
    val api: CustomerApi = HttpManager.getRetrofit().create(CustomerApi::class.java)
    val request = QueryProfileRequest(uid = customerId)
    val result = api.listRemarkLog(request)
    return result.data?.actionLogExtInfos
}
