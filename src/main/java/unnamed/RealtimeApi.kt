/*
 * Retrofit service of suspend calls for realtime shop data: four GETs without parameters and one
 * POST. The paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates the service.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.realtime.model.OverviewReq
import com.eltator.realtime.model.RtActionBullet
import com.eltator.realtime.model.RtConsumerData
import com.eltator.realtime.model.RtRegionData
import com.eltator.realtime.model.RtTodayOverviewData
import com.eltator.realtime.model.RtVisitorData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RealtimeApi {

    @GET("api/shoplytics/realtime/v2/flow")
    suspend fun getRealtimeFlow(): ApiListResp<RtVisitorData>

    @GET("api/shoplytics/realtime/v2/consumer")
    suspend fun getRealtimeConsumer(): ApiResp<RtConsumerData>

    @GET("api/shoplytics/realtime/behavior")
    suspend fun getRealtimeBehavior(): ApiListResp<RtActionBullet>

    @GET("api/shoplytics/realtime/v2/homepage/region")
    suspend fun getRealtimeRegion(): ApiResp<RtRegionData>

    /**
     * Retrofit serializes the OverviewReq as the request body, using the converter that Retrofit
     * instance was built with.
     */
    @POST("api/shoplytics/store/home/v3/overview")
    suspend fun getTodayOverview(@Body req: OverviewReq): ApiResp<RtTodayOverviewData>

}
