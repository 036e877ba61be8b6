/*
 * Singleton OkHttp interceptor that forwards each call to the settable delegate, or lets the
 * request proceed unchanged while none is set.
 */
package unnamed

import okhttp3.Interceptor

import okhttp3.Interceptor.Chain
import okhttp3.Response

object DelegatingInterceptor : InflatableItem {

    var delegate: RealtimeHttpInterceptor? = null

    override fun intercept(chain: Chain): Response {
        val current = delegate
        if (current != null) {
            return current.intercept(chain)
        }
        return chain.proceed(chain.request())
    }


}
