/*
 * An OkHttp interceptor that forwards each request unchanged; a single shared instance is
 * available for reuse.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class PassThroughInterceptor : Interceptor {

    override fun intercept(chain: Chain): Response {
        return chain.proceed(chain.request())
    }

    companion object {
        @JvmField
        val instance: PassThroughInterceptor = PassThroughInterceptor()
    }
}
