/*
 * Implements CustomerApiService by forwarding each call to the matching CustomerApi endpoint,
 * built from HttpManager's Retrofit instance. The class holds no state; every method creates the
 * proxy anew and suspends on one request. searchCustomers and queryLevel return the whole response
 * wrapper, while the rest unwrap its data field.
 */
package com.eltator.customer.service

import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.customer.api.model.ActionLogExtInfo
import com.eltator.customer.api.model.DataTagLike
import com.eltator.customer.api.model.DataTagLikeResponse
import com.eltator.customer.api.model.LevelListResponse
import com.eltator.customer.api.model.ListCustomerVo
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.api.model.request.DataTagLikeReq
import com.eltator.customer.api.model.request.QueryCustomerList
import com.eltator.customer.api.model.request.QueryLevelReq
import com.eltator.customer.api.model.request.QueryProfileRequest
import unnamed.CustomerApi
import unnamed.CustomerApiService
import com.eltator.framework.http.HttpManager

class CustomerService : CustomerApiService {
    override suspend fun searchCustomers(list: QueryCustomerList): ApiPagedResp<ListCustomerVo> {
        return HttpManager.getRetrofit().create(CustomerApi::class.java).listCustomerV2(list)
    }

    override suspend fun fetchUserProfile(request: QueryProfileRequest): UserProfileResponse? {
        // Yields null when the response carries no data.
        return HttpManager.getRetrofit().create(CustomerApi::class.java).fetchUserProfile(request).data
    }

    override suspend fun fetchCustomerAllRemark(request: QueryProfileRequest): List<ActionLogExtInfo> {
        // A null data field and a null actionLogExtInfos both yield an empty list, so callers
        // never receive null.
        return HttpManager.getRetrofit().create(CustomerApi::class.java).listRemarkLog(request).data?.actionLogExtInfos ?: emptyList()
    }

    override suspend fun getTagHotList(): List<DataTagLike> {
        // A null data field becomes an empty list.
        return HttpManager.getRetrofit().create(CustomerApi::class.java).getTagHotList().data ?: emptyList()
    }

    override suspend fun getTagLikeList(req: DataTagLikeReq): DataTagLikeResponse? {
        return HttpManager.getRetrofit().create(CustomerApi::class.java).getTagLikeList(req).data
    }

    /**
     * Returned unchanged, so callers get the full wrapper rather than only its data.
     */
    override suspend fun queryLevel(req: QueryLevelReq): ApiResp<LevelListResponse> {
        return HttpManager.getRetrofit().create(CustomerApi::class.java).queryLevelList(req)
    }
}
