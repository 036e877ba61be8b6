/*
 * Retrofit service for discount activity endpoints, declared as suspend functions over the shared
 * response wrappers. The companion builds one shared instance whose Gson writes null fields
 * explicitly. Most calls are POSTs with a JSON body. getActivityDetail, generateCoupon and
 * couponGroup are GETs, and getActivityDetail passes its arguments as query parameters.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiPagedListResp
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.discount.api.model.CouponGroup
import com.eltator.discount.http.model.ActiveAutoDiscountResult
import com.eltator.discount.http.model.ActivityEnableDiscountReq
import com.eltator.discount.http.model.ActivityOperateBatchReq
import com.eltator.discount.http.model.ActivityOperateBatchRsp
import com.eltator.discount.http.model.ActivityStatisticsQueryVo
import com.eltator.discount.http.model.CouponActivitySimpleDTO
import com.eltator.discount.http.model.CreateAutoDiscountResult
import com.eltator.discount.http.model.DeleteActivityReq
import com.eltator.discount.http.model.DiscountActivitySimpleDTO
import com.eltator.discount.http.model.DiscountActivityStatisticsResVo
import com.eltator.discount.http.model.DiscountDetailInfo
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.http.model.EffectActivitySimpleDTO
import com.eltator.discount.http.model.QueryCouponActivityReq
import com.eltator.discount.http.model.QueryEffectCouponActivityReq
import com.eltator.framework.http.HttpManager
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every function suspends, so it must be called from a coroutine. The declared wrapper type
 * decides how the response body is parsed.
 */
interface ShopDiscountApi {

    /**
     * 创建优惠活动聚合
     */
    @POST("api/bff-app/sale/activity/discount_aggr/create")
    suspend fun createDiscount(@Body request: DiscountEditReq): ApiResp<CreateAutoDiscountResult>

    /**
     * 更新优惠活动聚合
     */
    @POST("api/bff-app/sale/activity/discount_aggr/app_update")
    suspend fun updateAppDiscount(@Body request: HashMap<String, Any>): ApiResp<CreateAutoDiscountResult>

    /**
     * 查询优惠券活动列表（正在生效中）
     */
    @POST("api/bff-app/sale/activity/discount_aggr/list_effective")
    suspend fun listEffectiveDiscounts(@Body request: QueryEffectCouponActivityReq): ApiPagedListResp<EffectActivitySimpleDTO>

    /**
     * 启用优惠活动聚合
     */
    @POST("api/bff-app/sale/activity/discount_aggr/enable")
    suspend fun enableDiscount(@Body request: ActivityEnableDiscountReq): ApiResp<ActiveAutoDiscountResult>

    /**
     * 删除活动
     */
    @POST("api/bff-app/sale/activity/discount_aggr/delete")
    suspend fun deleteActivity(@Body request: DeleteActivityReq): ApiResp<Boolean>

    /**
     * Takes the same batch request as enableDiscounts but answers only with a Boolean.
     */
    @POST("api/bff-app/sale/activity/discount_aggr/disable")
    suspend fun disableDiscounts(@Body request: ActivityOperateBatchReq): ApiResp<Boolean>

    /**
     * 查询优惠券活动列表
     */
    @POST("api/bff-app/sale/activity/discount_aggr/query")
    suspend fun queryDiscounts(@Body request: QueryCouponActivityReq): ApiPagedResp<DiscountActivitySimpleDTO>

    /**
     * Batch enable returns an ActivityOperateBatchRsp, unlike the Boolean of disableDiscounts.
     */
    @POST("api/bff-app/sale/activity/discount_aggr/enable_batch")
    suspend fun enableDiscounts(@Body request: ActivityOperateBatchReq): ApiResp<ActivityOperateBatchRsp>

    /**
     * Both arguments go into the query string, e.g. ?activitySeq=A1&language=en.
     */
    @GET("api/bff-app/sale/activity/getDetail")
    suspend fun getActivityDetail(
        @Query("activitySeq") activitySeq: String,
        @Query("language") language: String,
    ): ApiResp<DiscountDetailInfo>

    // 统计
    @POST("api/bff-app/sale/activity/discount_aggr/statistics")
    suspend fun getStatistics(
        @Body
        activityStatisticsQueryVo: ActivityStatisticsQueryVo
    ): ApiResp<DiscountActivityStatisticsResVo>

    /**
     * Posts to the same path with the same request type as queryDiscounts, but parses the page as
     * CouponActivitySimpleDTO. Choose the method by the element type needed.
     */
    @POST("api/bff-app/sale/activity/discount_aggr/query")
    suspend fun queryCouponActivities(@Body request: QueryCouponActivityReq): ApiPagedResp<CouponActivitySimpleDTO>

    /**
     * The generated coupon comes back as a plain String inside ApiResp.
     */
    @GET("api/bff-app/sale/activity/coupon/generate")
    suspend fun generateCoupon(): ApiResp<String>

   @GET("api/bff-app/sale/activity/coupon/group")
    suspend fun couponGroup(): ApiListResp<CouponGroup>
    /**
     * instance is built once, when the companion is initialised, and then shared by every caller.
     */
    companion object{
        // serializeNulls makes null properties appear as JSON null instead of being left out. This
        // includes null values in the HashMap given to updateAppDiscount.
        val instance: ShopDiscountApi = HttpManager.buildRetrofit(
            converterFactory = GsonConverterFactory2(GsonBuilder().serializeNulls().create())
        ).create(ShopDiscountApi::class.java)
    }
}
