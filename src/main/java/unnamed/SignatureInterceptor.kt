/*
 * Requests tagged with SignatureParams have their POST or PUT body wrapped in a SignedRequestBody
 * before proceeding. Untagged requests pass through unchanged, and tagged requests with any other
 * method throw IllegalStateException.
 */
package unnamed

import java.util.Objects
import okhttp3.Interceptor
import okhttp3.Response

class SignatureInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val signParams = request.tag(SignatureParams::class.java)
        if (signParams != null) {
            val method: String = request.method
            if (method == "POST" || method == "PUT") {
                val builder = request.newBuilder()
                // requireNonNull makes a tagged POST or PUT with no body fail with a
                // NullPointerException.
                builder.method(method, SignedRequestBody(Objects.requireNonNull(request.body)!!, signParams))
                return chain.proceed(builder.build())
            } else {
                StartupHelper.throwIllegalStateMessage(method, "not support method ")
                throw IllegalStateException("not support method $method")
            }
        }
        return chain.proceed(request)
    }
}
