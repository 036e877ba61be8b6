package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Resumes a coroutine from an HTTP call callback: mode 0 resumes with the non-null body,
 * any other mode resumes with the whole response.
 */
class RetrofitCallContinuation(val continuation: CancellableContinuation<Any?>, val mode: Int) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (mode) {
            0 -> {
                // A non-success status resumes with HttpException, whatever the body holds.
                if (response.raw().isSuccessful) {
                    val body = response.body()
                    // Mode 0 promises a non-null body, so a successful empty body fails. The
                    // message names the API method, taken from the request's Invocation, which
                    // must be present.
                    if (body == null) {
                        val invocation =
                            Invocation::class.java.cast(call.request().tag(Invocation::class.java))!!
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
        call: Call<Any?>,
        t: Throwable
    ) {
        // Transport failures resume with the thrown exception. Each call resumes the continuation
        // once, either here or in onResponse.
        continuation.resumeWithException(t);
    }
}
