package unnamed

import com.eltator.oops.crash.data.apm.ApmEnvelopeRequest
import com.eltator.oops.crash.data.apm.ApmEnvelopeResponse
import retrofit2.http.POST

interface ApmEnvelopeApi {
    /**
     * projectId is substituted into the path, and body is sent as JSON.
     */
    @POST("front/api/{projectId}/envelope")
    suspend fun sendEnvelope(
        @PathVariable("projectId") projectId: String,
        @JsonBody body: ApmEnvelopeRequest
    ): ApmEnvelopeResponse<Boolean>
}
