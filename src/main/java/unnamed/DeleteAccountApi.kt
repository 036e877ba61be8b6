/*
 * Retrofit interface of suspend HTTP calls for closing a merchant account: checking violating
 * stores, applying, polling task progress, reporting a reason, confirming, cancelling, closing the
 * task, and freezing or unfreezing all accounts. It also fetches store guides, feature keys,
 * domain settings and chain account or metadata. Each call returns an ApiResp or ApiListResp
 * wrapper. The interface itself keeps no state.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.model.Guide
import com.eltator.shop.api.model.ApplyDeleteAccountDTO
import com.eltator.shop.api.model.ApplyDeleteAccountResponseVO
import com.eltator.shop.api.model.BffAccountVO
import com.eltator.shop.api.model.BffMetadataVO
import com.eltator.shop.api.model.DeleteAccountTaskProgressVO
import com.eltator.shop.api.model.ReportDeleteReasonReqDTO
import com.eltator.shop.api.model.StoreDomainSettingDTO
import com.eltator.shop.api.model.UpdateStepInfo
import com.eltator.shop.api.model.ViolationStoreVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeleteAccountApi {

    @GET("api/bff-app/merchant/store/guides/all")
    suspend fun getGuides(): ApiListResp<Guide>

    /**
     * storeId fills the {storeId} path segment as a Long, and UpdateStepInfo is serialized by the
     * Retrofit converter as the request body.
     */
    @PUT("api/bff-app/merchant/store/guides/{storeId}/steps")
    suspend fun updateGuideSteps(
        @Path("storeId") storeId: Long,
        @Body updateStepInfo: UpdateStepInfo
    ): ApiResp<Boolean>

    @GET("api/subscriptions/store-features/keys")
    suspend fun getStoreFeatureKeys(): ApiListResp<String>

    @GET("api/site/domain/manage/config")
    suspend fun getDomainSettings(): ApiResp<StoreDomainSettingDTO>

    @GET("api/bff-app/merchant/account/del/check/store/violation")
    suspend fun checkViolationStores(): ApiListResp<ViolationStoreVO>

    @POST("api/bff-app/merchant/account/del/apply")
    suspend fun applyDeleteAccount(@Body applyDeleteAccountDTO: ApplyDeleteAccountDTO): ApiResp<ApplyDeleteAccountResponseVO>

    /**
     * The String taskId is substituted into the path. Retrofit URL-encodes it because the
     * annotation does not set encoded = true.
     */
    @GET("api/bff-app/merchant/account/del/get/task/progress/{taskId}")
    suspend fun getDeleteTaskProgress(@Path("taskId") taskId: String): ApiResp<DeleteAccountTaskProgressVO>

    @POST("api/bff-app/merchant/account/del/report/reason")
    suspend fun reportDeleteReason(@Body dto: ReportDeleteReasonReqDTO): ApiResp<Any>

    @POST("api/bff-app/merchant/account/del/cancel")
    suspend fun cancelDeleteAccount(): ApiResp<Boolean>

    /**
     * The count arrives as an Int inside the ApiResp wrapper.
     */
    @GET("api/bff-app/merchant/account/del/get/no_freeze/nums")
    suspend fun getNoFreezeCount(): ApiResp<Int>

    /**
     * The same String taskId path form is shared with getDeleteTaskProgress and closeDeleteTask.
     */
    @POST("api/bff-app/merchant/account/del/confirm/{taskId}")
    suspend fun confirmDeleteAccount(@Path("taskId") taskId: String): ApiResp<Any>

    @POST("api/bff-app/merchant/account/del/close/task/{taskId}")
    suspend fun closeDeleteTask(@Path("taskId") taskId: String): ApiResp<Boolean>

    /**
     * chains is sent as a single query parameter, so several chains must already be joined into
     * one string by the caller.
     */
    @GET("api/bff-app/merchant/chain/account")
    suspend fun getChainAccount(@Query("chains") chains: String): ApiResp<BffAccountVO>

    @GET("api/bff-app/merchant/chain/metadata")
    suspend fun getChainMetadata(@Query("chains") chains: String): ApiResp<BffMetadataVO>

    @POST("api/bff-app/merchant/account/del/unfreeze/all")
    suspend fun unfreezeAllAccounts(): ApiResp<Boolean>

    @POST("api/bff-app/merchant/account/del/freeze/all")
    suspend fun freezeAllAccounts(): ApiResp<Boolean>
}
