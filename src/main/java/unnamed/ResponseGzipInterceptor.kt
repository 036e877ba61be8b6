/*
 * Works on outgoing requests. A request that has a body and a Content-Encoding header of gzip is
 * rebuilt with the same method and its body wrapped in UnknownLengthBody; any other request passes
 * through as it is.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class ResponseGzipInterceptor: Interceptor {
    override fun intercept(chain: Chain): Response {
        val original = chain.request()
        val body = original.body

        // The header value is compared exactly, so "GZIP" takes the pass-through branch.
        if (body != null && original.header("Content-Encoding") == "gzip") {
            val compressedRequest = original.newBuilder()
                .method(original.method, UnknownLengthBody(body))
                .build()
            return chain.proceed(compressedRequest)
        } else {
            return chain.proceed(original)
        }
    }
}
