package unnamed

import okhttp3.Interceptor

import okhttp3.Response

class WebpAcceptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (skipCheck.invoke(chain) as Boolean) {
            chain.proceed(request)
        } else {
            val builder = request.newBuilder()
            // addHeader appends, so an accept header already on the request is kept next to this
            // one.
            builder.addHeader("accept", "image/webp,*/*")
            chain.proceed(builder.build())
        }
    }

    companion object {
        @JvmField
        val skipCheck = MultiActionFunction(18)
    }
}
