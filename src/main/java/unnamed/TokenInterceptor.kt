package unnamed

import com.eltator.framework.http.HttpManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the HttpManager config adjust each request (its session token, see ApiConfig) before it is
 * sent. With applyConfig false (the download client) requests pass unchanged.
 */
class TokenInterceptor(val applyConfig: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val config = HttpManager.config
        if (!applyConfig || config == null) {
            return chain.proceed(chain.request())
        }
        val builder = chain.request().newBuilder()
        config.configureRequest(builder)
        return chain.proceed(builder.build())
    }
}
