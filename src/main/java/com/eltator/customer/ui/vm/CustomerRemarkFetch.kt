package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.ActionLogExtInfo
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi

/**
 * Returns null when the response carries no data.
 */
suspend fun fetchRemark(customerId: String): List<ActionLogExtInfo>? {
    val api: CustomerApi = HttpManager.retrofit.create(CustomerApi::class.java)
    val request = QueryProfileRequest(customerId = customerId)
    val result = api.listRemarkLog(request)
    return result.data?.actionLogExtInfos
}
