package unnamed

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

/**
 * These are customer calls, all suspending.
 */
interface CustomerApi {

    /**
     * Search returns a paged response and queryLevel is wrapped in ApiResp; the other calls return
     * bodies directly.
     */
    suspend fun searchCustomers(search: QueryCustomerList): ApiPagedResp<ListCustomerVo>
    suspend fun queryLevel(req: QueryLevelReq): ApiResp<LevelListResponse>

    /**
     * The profile and tag-like lookups can return null, so callers must handle a missing body.
     */
    suspend fun fetchUserProfile(req: QueryProfileRequest):UserProfileResponse?
    suspend fun fetchCustomerAllRemark(req: QueryProfileRequest): List<ActionLogExtInfo>
    suspend fun getTagLikeList(req: DataTagLikeReq): DataTagLikeResponse?
    suspend fun getTagHotList(): List<DataTagLike>
}
