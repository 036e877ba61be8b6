/*
 * Declares the Retrofit endpoints for the notice center: marking notices read, fetching the unread
 * summary, posting to the login endpoint and loading notices page by page. Every call is a suspend
 * function, so it must run inside a coroutine, and results come wrapped in ApiResp or
 * ApiPagedResp.
 */
package unnamed

import com.eltator.common.http.model.ApiPagedResp
import com.eltator.common.http.model.ApiResp
import com.eltator.messagecenter2.noticecenter.model.NoticeBaseItem
import com.eltator.messagecenter2.noticecenter.model.UnreadNotice
import retrofit2.http.Body
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface NoticeApi {
    /**
     * The caller builds the RequestBody, so its content type and payload are decided at the call
     * site.
     */
    @PUT("api/app/notice/read")
    suspend fun markNoticeRead(@Body params: RequestBody): ApiResp<Unit>

    @GET("api/app/notice/unread")
    suspend fun getUnreadNotice(): ApiResp<UnreadNotice?>

    @POST("api/app/notice/login")
    suspend fun recordNoticeLogin(): ApiResp<Unit>

    /**
     * type, pageNum and pageSize are non-null, so each request always sends all three as query
     * parameters.
     */
    @GET("api/app/notice")
    suspend fun getNotices(
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiPagedResp<NoticeBaseItem>
}
