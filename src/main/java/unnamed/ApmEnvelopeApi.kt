package unnamed

import com.eltator.oops.crash.data.apm.ApmEnvelopeRequest
import com.eltator.oops.crash.data.apm.ApmEnvelopeResponse

interface ApmEnvelopeApi {
    /**
     * projectId is substituted into the path, and body is sent as JSON.
     */
    @PostRequest("front/api/{projectId}/envelope")
    suspend fun sendEnvelope(
        @PathVariable("projectId") projectId: String,
        @JsonBody body: ApmEnvelopeRequest
    ): ApmEnvelopeResponse<Boolean>
}
