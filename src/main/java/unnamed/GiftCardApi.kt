/*
 * Retrofit service describing the gift card endpoints as suspend POST calls, each returning one of
 * the shared response wrappers. Search is paged, while detail, create and update all yield
 * GiftCardDetailResponse. The two batch operations share GiftCardBatchRequest and return no data.
 * Code generation and store config send no body.
 */
package unnamed

import com.eltator.common.http.model.ApiNoDataResp
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.raltabex.giftcard.api.model.GiftCardBatchRequest
import com.raltabex.giftcard.api.model.GiftCardCodeGenerateResponse
import com.raltabex.giftcard.api.model.GiftCardCreateRequest
import com.raltabex.giftcard.api.model.GiftCardDetailRequest
import com.raltabex.giftcard.api.model.GiftCardDetailResponse
import com.raltabex.giftcard.api.model.GiftCardSearchRequest
import com.raltabex.giftcard.api.model.GiftCardSearchVo
import com.raltabex.giftcard.api.model.GiftCardStoreConfigGetResponse
import com.raltabex.giftcard.api.model.GiftCardUpdateRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftCardApi {
    @POST("api/bff-app/product/benefitrights/giftcard/query/search")
    suspend fun searchGiftCards(@Body request: GiftCardSearchRequest): ApiPagedResp<GiftCardSearchVo>

    @POST("api/bff-app/product/benefitrights/giftcard/query/detail")
    suspend fun queryDetail(@Body request: GiftCardDetailRequest): ApiResp<GiftCardDetailResponse>

    /**
     * Create and update answer with the same response type as queryDetail, so one parsing path
     * serves all three.
     */
    @POST("api/bff-app/product/benefitrights/giftcard/create")
    suspend fun createGiftCard(@Body request: GiftCardCreateRequest): ApiResp<GiftCardDetailResponse>

    @POST("api/bff-app/product/benefitrights/giftcard/update")
    suspend fun updateGiftCard(@Body request: GiftCardUpdateRequest): ApiResp<GiftCardDetailResponse>

    /**
     * Disable and resend accept the same request type and return ApiNoDataResp, which has no typed
     * payload.
     */
    @POST("api/bff-app/product/benefitrights/giftcard/batch/disable")
    suspend fun disableBatch(@Body request: GiftCardBatchRequest): ApiNoDataResp

    @POST("api/bff-app/product/benefitrights/giftcard/batch/resend")
    suspend fun resendBatch(@Body request: GiftCardBatchRequest): ApiNoDataResp

    @POST("api/bff-app/product/benefitrights/giftcard/generate")
    suspend fun generateCode(): ApiResp<GiftCardCodeGenerateResponse>

    @POST("api/bff-app/product/benefitrights/giftcard/store/config/get")
    suspend fun getStoreConfig(): ApiResp<GiftCardStoreConfigGetResponse>
}
