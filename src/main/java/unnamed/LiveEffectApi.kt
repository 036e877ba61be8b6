package unnamed

import com.eltator.admin.live.api.http.model.AddFrontImgRequest
import com.eltator.admin.live.api.http.model.AppLIveEffectDefinitionVO
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.http.model.AppLiveEffectBeautyVO
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.api.http.model.DeleteFrontImgRequest
import com.eltator.admin.live.api.http.model.LiveRoomWallPaperInfo
import com.eltator.admin.live.api.http.model.LiveRoomWallPaperItem
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiNoDataResp
import com.eltator.common.http.model.ApiResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path is scoped by mediumSalesId. Each Path name must match a placeholder in its path.
 * Creates return ApiResp<String> and updates return ApiResp<Unit>. removeForegroundImages uses HTTP
 * with method DELETE and hasBody true, so it sends DeleteFrontImgRequest and returns ApiResp<Int>.
 */
interface LiveEffectApi {

    //设置画质

    @PUT("api/sc/medium/app/live/{mediumSalesId}/definition")
    suspend fun updateDefinition(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body body: AppLIveEffectDefinitionVO,
    ): ApiResp<Unit>

    //修改美颜信息

    @PUT("api/sc/medium/app/live/{mediumSalesId}/beauty")
    suspend fun updateBeauty(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body body: AppLiveEffectBeautyVO,
    ): ApiResp<Unit>

    /**
     * Same path and annotation as toggleForeground; the two differ only in the Query parameter,
     * activeId here and switchToggle there.
     */
    @PATCH("api/sc/medium/app/live/{mediumSalesId}/foreground")
    suspend fun deleteForeground(
        @Path("mediumSalesId") mediumSalesId: String,
        @Query("activeId") activeId: String,
    ): ApiNoDataResp

    //获取直播详情

    @GET("api/sc/medium/app/live/{mediumSalesId}")
    suspend fun getLiveDetail(@Path("mediumSalesId") mediumSalesId: String): ApiResp<AppLiveDetailVO>

    //跑马灯相关

    /*创建跑马灯*/
    @POST("api/sc/medium/app/live/{mediumSalesId}/marquee")
    suspend fun createMarquee(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body body: AppLiveEffectMarqueeReq,
    ): ApiResp<String>

    //编辑跑马灯

    @PUT("api/sc/medium/app/live/{mediumSalesId}/marquee/{marqueeId}")
    suspend fun updateMarquee(
        @Path("mediumSalesId") mediumSalesId: String,
        @Path("marqueeId") marqueeId: String,
        @Body body: AppLiveEffectMarqueeReq,
    ): ApiResp<Unit>

    //删除跑马灯

    @DELETE("api/sc/medium/app/live/{mediumSalesId}/marquee/{marqueeId}")
    suspend fun deleteMarquee(
        @Path("mediumSalesId") mediumSalesId: String,
        @Path("marqueeId") marqueeId: String,
    ): ApiNoDataResp


    //商品卡片相关

    /*创建商品卡片*/
    @POST("api/sc/medium/app/live/{mediumSalesId}/productCard")
    suspend fun createProductCard(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body body: AppLiveEffectProductCardReq,
    ): ApiResp<String>

    //修改商品卡片

    @PUT("api/sc/medium/app/live/{mediumSalesId}/productCard/{productCardId}")
    suspend fun updateProductCard(
        @Path("mediumSalesId") mediumSalesId: String,
        @Path("productCardId") productCardId: String,
        @Body body: AppLiveEffectProductCardReq,
    ): ApiResp<Unit>

    //删除商品卡片

    @DELETE("api/sc/medium/app/live/{mediumSalesId}/productCard/{productCardId}")
    suspend fun deleteProductCard(
        @Path("mediumSalesId") mediumSalesId: String,
        @Path("productCardId") productCardId: String,
    ): ApiNoDataResp

    //直播公告相关

    /*创建直播公告*/
    @POST("api/sc/medium/app/live/{mediumSalesId}/notice")
    suspend fun createNotice(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body body: AppLiveEffectNoticeRequestVO,
    ): ApiResp<String>

    //修改直播公告

    @PUT("api/sc/medium/app/live/{mediumSalesId}/notice/{noticeId}")
    suspend fun updateNotice(
        @Path("mediumSalesId") mediumSalesId: String,
        @Path("noticeId") noticeId: String,
        @Body body: AppLiveEffectNoticeRequestVO,
    ): ApiResp<Unit>

    //删除直播公告

    @DELETE("api/sc/medium/app/live/{mediumSalesId}/notice/{noticeId}")
    suspend fun deleteNotice(
        @Path("mediumSalesId") mediumSalesId: String,
        @Path("noticeId") noticeId: String,
    ): ApiNoDataResp


    /*获取前景图信息*/
    @GET("api/sc/medium/app/live/{mediumSalesId}/foreground")
    suspend fun getForeground(@Path("mediumSalesId") mediumSalesId: String): ApiResp<LiveRoomWallPaperInfo>


    /*创建前景图*/
    @POST("api/sc/medium/app/live/{mediumSalesId}/foreground")
    suspend fun addForegroundImages(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body body: AddFrontImgRequest,
    ): ApiListResp<LiveRoomWallPaperItem>

    //启用 / 关闭前景图

    @PATCH("api/sc/medium/app/live/{mediumSalesId}/foreground")
    suspend fun toggleForeground(
        @Path("mediumSalesId") mediumSalesId: String,
        @Query("switchToggle") switchToggle: Boolean,
    ): ApiNoDataResp

    //删除前景图

    @HTTP(path = "api/sc/medium/app/live/{mediumSalesId}/foreground", method = "DELETE", hasBody = true)
    suspend fun removeForegroundImages(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body body: DeleteFrontImgRequest,
    ): ApiResp<Int>
}
