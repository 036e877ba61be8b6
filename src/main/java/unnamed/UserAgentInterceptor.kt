package unnamed

// 添加User-Agent头的拦截器
class UserAgentInterceptor : Interceptor {
    /**
     * The user agent is rebuilt for every request, so its latest value is sent.
     */
    override fun intercept(chain: Chain): Response {
        // 获取userAgent
        val userAgent = UserAgentProvider.instance.buildUserAgent()

        // 获取原始请求
        val originalRequest = chain.request

        // 创建新的请求，添加User-Agent头
        val newRequest = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
            .build()

        // 继续处理请求
        return chain.proceed(newRequest)
    }
}
