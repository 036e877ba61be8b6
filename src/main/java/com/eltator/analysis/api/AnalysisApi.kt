/*
 * Retrofit declarations for the analysis screens' backend calls: paged ranking and rate lists, a
 * top product ranking, forwarded common-data queries and country name lookup, plus two nested
 * models. Every call is a suspend function, so it must run in a coroutine. The POST calls send
 * their request object as the body, and the GET call sends a query parameter.
 */
package com.eltator.analysis.api

import com.eltator.analysis.model.CountryRateVO
import com.eltator.analysis.model.OverviewReqPaged
import com.eltator.analysis.model.SourceReferrerReqDTO
import com.eltator.analysis.model.SourceReferrerVO
import com.eltator.analysis.model.TopBrowseUrlVO
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.model.CountryNameData
import com.eltator.datacenter.api.model.CommonDataReq
import com.eltator.datacenter.api.model.CommonDataRsp
import com.eltator.datacenter.api.model.RankReq
import com.eltator.datacenter.api.model.RankingData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query

interface AnalysisApi {

    @POST("api/shoplytics/home/top/url/page")
    suspend fun fetchTopBrowseUrlPage(@Body body: OverviewReqPaged): ApiPagedResp<TopBrowseUrlVO>

    @POST("api/shoplytics/home/source/uv/page")
    suspend fun fetchSourceReferrerUvPage(@Body body: SourceReferrerReqDTO): ApiPagedResp<SourceReferrerVO>

    @POST("api/shoplytics/home/rate/country")
    suspend fun fetchCountryRatePage(@Body body: OverviewReqPaged): ApiPagedResp<CountryRateVO>

    @POST("api/shoplytics/product/top/spu/v2")
    suspend fun fetchTopSpuRanking(@Body body: RankReq): ApiResp<List<RankingPageResponse<RankingData>>>

    @POST("api/dataintegrate/commonQueryList/forwardApiList")
    suspend fun forwardCommonDataList(@Body body: List<CommonDataReq>): ApiResp<List<CommonDataRsp>>

    @GET("api/logistics/country/name")
    suspend fun fetchCountryNames(@Query("codes")codes: String?): ApiListResp<CountryNameData>

    /**
     * Every field is nullable with a null default, so callers must handle missing data, total or
     * paging flags.
     */
    data class RankingPageResponse<T> (
        val data: List<T>? = null,
        val total: Long? = null,
        val pageNum: Int? = null,
        val pageSize: Int? = null,
        val lastPage: Boolean? = null
    )

    /**
     * A time range with a period that defaults to 0 when the caller omits it.
     */
    data class DataReq(
        val startTime:Long,
        val endTime:Long,
        val period: Int = 0
    )
}
