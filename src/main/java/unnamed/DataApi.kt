package unnamed

import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.datacenter.api.model.RankChannelReq
import com.eltator.datacenter.api.model.RankChannelRsp
import com.eltator.home.api.model.NeedRateRsp
import com.eltator.home.model.request.CheckNeedRateReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The home dashboard's requests: the visitor-source ranking of the channel card, the app-rating
 * check and the record of its dialog, and (from GuideApi) the store setup guides.
 */
interface DataApi : GuideApi {

    /** Visitors per source referrer in [startTime, endTime], a page at a time. */
    @POST("api/shoplytics/home/source/uv/page")
    suspend fun getChannelRanking(@Body req: RankChannelReq): ApiPagedResp<RankChannelRsp>

    /** Whether this device should be asked to rate the app now, and the rating options. */
    @POST("api/bff-app/merchant/app/rating/check")
    suspend fun checkNeedRate(@Body req: CheckNeedRateReq): ApiResp<NeedRateRsp>

    /** Records that this device was shown the rating dialog (the next check counts from now). */
    @POST("api/bff-app/merchant/app/rating/show")
    suspend fun reportShow(@Body req: CheckNeedRateReq): ApiResp<Any>
}
