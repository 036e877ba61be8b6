/*
 * A Retrofit service for the feedback endpoints. Each suspend call POSTs its request body to a
 * full URL that the caller passes through @Url, so no path is fixed here. submitFeedback and
 * pullFeedback parse a CommonResponseData envelope. autoFeedback and ackPullFeedback return the
 * raw Response<ResponseBody>, so their callers read the status and body themselves.
 */
package unnamed

import com.eltator.framework.feedback.FeedbackRequestData
import com.eltator.framework.feedback.protocol.AutoFeedbackRequest
import com.eltator.framework.feedback.protocol.PullFeedbackAckRequest
import com.eltator.framework.feedback.protocol.PullFeedbackRequest
import com.eltator.framework.feedback.protocol.PullFeedbackResponse
import com.eltator.framework.http.security.data.CommonResponseData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface FeedbackApi {

    /**
     * 成员接口：提交不良反馈
     */
    @MethodMarker2
    @POST
    suspend fun submitFeedback(
        @Url url: String,
        @Body requestData: FeedbackRequestData
    ): CommonResponseData<Unit>

    /**
     * 自动不良反馈
     */
    @POST
    suspend fun autoFeedback(
        @Url url: String,
        @Body requestData: AutoFeedbackRequest,
        @Header("Content-Encoding") contentEncoding: String
    ): Response<ResponseBody>

    /**
     * PULL不良反馈内容
     */
    @MethodMarker2
    @POST
    suspend fun pullFeedback(
        @Url url: String,
        @Body requestData: PullFeedbackRequest
    ): CommonResponseData<PullFeedbackResponse>

    /**
     * PULL不良反馈后上报是否正常接收
     */
    @MethodMarker2
    @POST
    suspend fun ackPullFeedback(
        @Url url: String,
        @Body requestData: PullFeedbackAckRequest
    ): Response<ResponseBody>
}
