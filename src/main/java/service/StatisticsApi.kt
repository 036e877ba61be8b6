/*
 * Declares the collector's three POST endpoints as Retrofit suspend calls, each sending one record
 * as the request body. The paths are relative, so they resolve against the Retrofit instance's
 * base URL.
 */
package service

import com.raltabex.statisticsdk.http.model.request.ApiInfoReqData
import com.raltabex.statisticsdk.http.model.request.PageDurationReqData
import com.raltabex.statisticsdk.http.model.request.PersistentConnectionReqData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The statistics collector: HTTP call timings, page durations and long-connection events. */
interface StatisticsApi {
    /**
     * With a Response return type, an HTTP error status does not throw, so callers must check
     * isSuccessful and close the body.
     */
    @POST("statistics/api")
    suspend fun postApiInfo(@Body data: ApiInfoReqData): Response<ResponseBody>

    @POST("statistics/page")
    suspend fun postPageDuration(@Body data: PageDurationReqData): Response<ResponseBody>

    @POST("statistics/connection")
    suspend fun postPersistentConnection(@Body data: PersistentConnectionReqData): Response<ResponseBody>
}
