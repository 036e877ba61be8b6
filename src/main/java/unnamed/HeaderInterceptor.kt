/*
 * Adds app, language, login and shop headers to each outgoing request and lets per-request headers
 * set its timeouts. Device info is serialized once. Login and session headers appear only when
 * those services are registered, and absent or empty tokens are left out. The request URL is
 * stored in a thread-local for the thread running the call.
 */
package unnamed

import org.json.JSONObject

import okhttp3.Interceptor
import okhttp3.Response

import android.os.Build
import java.util.concurrent.TimeUnit

class HeaderInterceptor : Interceptor {
    companion object {
        /**
         * 记录当前线程正在处理的请求地址。
         */
        val currentRequestTag = ThreadLocal<String>()

        /**
         * Built once when the companion initializes, so version and device values are read a
         * single time.
         */
        val appInfo: String = JSONObject().apply {
            put("appVersion", AppVersionProvider.getVersionName())
            put("model", Build.MODEL)
            put("os", "android")
            put("osVersion", Build.VERSION.SDK_INT.toString())
        }.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.addHeader("app-info", appInfo)
        // Language is read on every request, so a locale change applies to the next call.
        builder.addHeader("app-lang", LocaleManager.savedLocale.key)
        // login
        val loginProvider = ServiceLocator.getService(LoginProvider::class.java)
        if (loginProvider != null) {
            builder.addHeader("app-uid", loginProvider.getUserId())
            builder.addHeader("app-os-token", loginProvider.getToken())
        }
        // merch and shop
        val sessionService = ServiceLocator.getService(ShopSessionService::class.java)
        if (sessionService != null) {
            sessionService.merchantToken?.let {
                builder.addHeader("app-mach", it)
            }
            sessionService.shopToken?.let {
                builder.addHeader("app-ste", it)
            }
            // double check token
            sessionService.doubleCheckToken.takeIf { it.isNotEmpty() }?.let {
                builder.addHeader("app-osudb-verify", it)
            }
        }
        // 存储 tag
        currentRequestTag.set(request.url.toString())
        // 发出请求
        val newRequest = builder.build()
        val headers = request.headers
        // Values are milliseconds taken from the original request's headers: "5000" gives five
        // seconds, while a missing or non-numeric value such as "abc" keeps the chain's own
        // timeout.
        val connectTimeout = headers["CONNECT_TIMEOUT"]?.toIntOrNull() ?: chain.connectTimeoutMillis()
        val readTimeout = headers["READ_TIMEOUT"]?.toIntOrNull() ?: chain.readTimeoutMillis()
        val writeTimeout = headers["WRITE_TIMEOUT"]?.toIntOrNull() ?: chain.writeTimeoutMillis()
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(newRequest)
    }
}
