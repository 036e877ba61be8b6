package unnamed

import com.eltator.service.ServiceCore
import com.google.gson.Gson
import kotlin.coroutines.Continuation

/**
 * One request to the IM service: [body] (its class annotated with [requestInfo]) is sent as
 * JSON to the annotation's url; the reply, decoded as [resultType] with [config]'s decoder,
 * resumes [continuation].
 */
class RequestTask(
    val requestInfo: RouteAnnotation,
    val config: ServiceCore,
    val body: Any,
    continuation: Continuation<*>,
    val resultType: Class<*>,
) : BaseExchangeHandler() {

    /** The caller waiting for the decoded reply (or the failure). */
    @Suppress("UNCHECKED_CAST")
    val continuation: Continuation<Any?> = continuation as Continuation<Any?>

    val url: String
        get() = requestInfo.url

    val bodyJson: String? = Gson().toJson(body)
}
