package com.raltabex.statisticsdk

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the app's identity on every statistics request. Each value is read when the request goes
 * out; [extraHeaders] may add more headers (null adds none).
 */
internal class HeaderInterceptor(
    private val appName: () -> String,
    private val versionName: () -> String,
    private val versionCode: () -> String,
    private val appId: () -> String,
    private val deviceId: () -> String,
    private val channel: () -> String,
    private val extraHeaders: () -> Map<String, String>?,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("appName", appName())
            .header("versionName", versionName())
            .header("versionCode", versionCode())
            .header("appId", appId())
            .header("deviceId", deviceId())
            .header("channel", channel())
        extraHeaders()?.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
