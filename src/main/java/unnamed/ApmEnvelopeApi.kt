/*
 * Declares a suspending Retrofit POST that sends an APM envelope request body to a per-project
 * envelope endpoint and returns a Boolean-typed response.
 */
package unnamed

import com.eltator.oops.crash.data.apm.ApmEnvelopeRequest
import com.eltator.oops.crash.data.apm.ApmEnvelopeResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApmEnvelopeApi {
    @POST("front/api/{projectId}/envelope")
    suspend fun sendEnvelope(
        @Path("projectId") projectId: String,
        @Body body: ApmEnvelopeRequest
    ): ApmEnvelopeResponse<Boolean>
}
