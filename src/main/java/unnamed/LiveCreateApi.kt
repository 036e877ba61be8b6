package unnamed

import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.LiveEffectReq
import com.eltator.admin.live.api.http.model.LiveEffectVO
import com.eltator.admin.live.api.http.model.ListLiveRecordReq
import com.eltator.admin.live.api.http.model.ListLiveRecordVO
import com.eltator.admin.live.api.http.model.PageWithConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.PlatformChannelDTO
import com.eltator.admin.live.create.http.model.AppLiveDTO
import com.eltator.admin.live.create.http.model.LiveValidPlatformDTO
import com.eltator.common.http.model.ApiResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Live selling ("medium sales"): records, creating and linking a live, the shop's fan pages and
 * platform binding, and the results after a live. Paths are relative to the configured base URL,
 * under the same api/sc/medium root as LiveEffectApi.
 */
interface LiveCreateApi {

    /** Live records, paged, filtered by status. */
    @POST("api/sc/medium/app/live/record/list")
    suspend fun getLiveRecordList(@Body req: ListLiveRecordReq): ApiResp<ListLiveRecordVO>

    /** Same list as getLiveRecordList, for the recent records screen. */
    @POST("api/sc/medium/app/live/record/list")
    suspend fun listLiveRecord(@Body req: ListLiveRecordReq): ApiResp<ListLiveRecordVO>

    /** Creates a mobile live (or links a post when createLiveVideo is set). */
    @POST("api/sc/medium/app/live")
    suspend fun createLive(@Body dto: AppLiveDTO): ApiResp<AppLiveDetailVO>

    /** Creates the RTC stream of an existing live. */
    @POST("api/sc/medium/app/live/{mediumSalesId}/rtc")
    suspend fun createRtcLive(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body dto: AppLiveDTO,
    ): ApiResp<AppLiveDetailVO>

    /** Updates the name, platform and settings of a live. */
    @PUT("api/sc/medium/app/live/{mediumSalesId}/setting")
    suspend fun updateLive(
        @Path("mediumSalesId") mediumSalesId: String?,
        @Body req: AppLiveDTO,
    ): ApiResp<Unit>

    /** The shop's fan pages (channels) that a live can be cross-posted to. */
    @GET("api/sc/medium/app/live/channel/list")
    suspend fun getChannelList(): ApiResp<List<PlatformChannelDTO>>

    /** Same list as getChannelList, for the create screen. */
    @GET("api/sc/medium/app/live/channel/list")
    suspend fun pullFansList(): ApiResp<List<PlatformChannelDTO>>

    /** Connectible lives of the platform ("FACEBOOK" or "INSTAGRAM"), grouped by page. */
    @GET("api/sc/medium/app/live/connectible")
    suspend fun getConnectibleLiveList(@Query("platform") platform: String): ApiResp<List<PageWithConnectibleLiveVideoVO>>

    /** Same list as getConnectibleLiveList, for the link screen. */
    @GET("api/sc/medium/app/live/connectible")
    suspend fun listLives(@Query("platform") platform: String): ApiResp<List<PageWithConnectibleLiveVideoVO>>

    /** Links a Facebook live video to the live. */
    @POST("api/sc/medium/app/live/{mediumSalesId}/connect/facebook")
    suspend fun connectFb(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body post: ConnectibleLiveVideoVO,
    ): ApiResp<AppLiveDetailVO>

    /** Links an Instagram live video to the live. */
    @POST("api/sc/medium/app/live/{mediumSalesId}/connect/instagram")
    suspend fun connectIg(
        @Path("mediumSalesId") mediumSalesId: String,
        @Body post: ConnectibleLiveVideoVO,
    ): ApiResp<AppLiveDetailVO>

    /** Whether the shop's account on the platform is bound and valid. */
    @POST("api/sc/medium/app/live/platform/valid")
    suspend fun checkPlatform(@Body dto: LiveValidPlatformDTO): ApiResp<Boolean>

    /** Results (effect statistics) of a live. */
    @POST("api/sc/medium/app/live/effect")
    suspend fun getLiveEffect(@Body req: LiveEffectReq): ApiResp<LiveEffectVO>
}
