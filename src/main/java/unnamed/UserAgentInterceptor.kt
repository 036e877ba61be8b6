/*
 * Sets the User-Agent header on each request passing through this OkHttp interceptor; header
 * replaces any User-Agent already on the original request.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

// 添加User-Agent头的拦截器
class AppUserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取userAgent
        val userAgent = UserAgentProvider.buildUserAgent()

        // 获取原始请求
        val originalRequest = chain.request()

        // 创建新的请求，添加User-Agent头
        val newRequest = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
            .build()

        // 继续处理请求
        return chain.proceed(newRequest)
    }
}
