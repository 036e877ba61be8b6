package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.HttpException

/**
 * Resumes a coroutine from an HTTP call callback: mode 0 resumes with the non-null body,
 * any other mode resumes with the whole response.
 */
class RetrofitCallContinuation(val continuation: CancellableContinuation<Any?>, val mode: Int) : CallResultCallback {
    override fun onResponse(call: ApiCall, response: CallResponse) {
        when (mode) {
            0 -> {
                // A non-success status resumes with HttpException, whatever the body holds.
                if (response.raw().isSuccessful) {
                    val body = response.body()
                    // Mode 0 promises a non-null body, so a successful empty body fails. The
                    // message names the API method, taken from the request's ApiMethodTag, which
                    // must be present.
                    if (body == null) {
                        val invocation =
                            ApiMethodTag::class.java.cast(call.request().tag(ApiMethodTag::class.java))!!
                        val method = invocation.method()
                        val e = KotlinNullPointerException(
                            "Response from " +
                                    method.declaringClass.name +
                                    '.' +
                                    method.name +
                                    " was null but response body type was declared as non-null"
                        )
                        continuation.resumeWithException(e)
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }
            else -> continuation.resume(response)
        }
    }

    override fun onFailure(
        call: ApiCall,
        t: Throwable
    ) {
        // Transport failures resume with the thrown exception. Each call resumes the continuation
        // once, either here or in onResponse.
        continuation.resumeWithException(t);
    }
}
