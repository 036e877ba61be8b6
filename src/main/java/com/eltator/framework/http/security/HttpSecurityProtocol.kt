/*
 * Builds Retrofit instances that all share one lazily created OkHttpClient and Gson. The client
 * has 10-second connect, read and write timeouts, a disk cache, the tool and user interceptors,
 * and full-body logging in debug builds. Each createApi call returns a new Retrofit whose first
 * converter gets the app key, a public key built from appSecret, and the shared Gson.
 */
package com.eltator.framework.http.security

import com.google.gson.GsonBuilder
import com.eltator.framework.common.utils.AppEnv
import unnamed.GsonConverterFactory2 as JsonConverterFactory
import unnamed.EncryptedConverterFactory
import interceptor.ToolInterceptor
import interceptor.UserInterceptor
import java.security.PublicKey
import java.util.concurrent.TimeUnit
import unnamed.Logger2 as Logger
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object HttpSecurityProtocol {

    @JvmField
    var userAgent = ""
    private val defaultGson by lazy {
        GsonBuilder().create()
    }
    @JvmField
    var publicKey: PublicKey? = null

    private val defaultOkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(10L, TimeUnit.SECONDS); readTimeout(10L, TimeUnit.SECONDS); writeTimeout(10L, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // 15 * 1024 * 1024 gives 15,728,640 bytes in the http-midplatform cache directory.
            cache(Cache(AppEnv.getCacheDir("http-midplatform"), 15 * 1024 * 1024L))
            if (AppEnv.isDebug) {
                val loggingInterceptor = HttpLoggingInterceptor { message ->
                    Logger.tag("HTTP-LOG").log(message)
                }
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                // As a network interceptor it logs requests after the application interceptors
                // added below have run.
                addNetworkInterceptor(loggingInterceptor)
            }
            addInterceptor(ToolInterceptor)
            addInterceptor(UserInterceptor)
        }.let {
            it.build()
        }
    }
    @JvmStatic
    fun createApi(
        baseUrl: String = "https://api.gateway.example",
        appkey: String,
        appSecret: String
    ): Retrofit {
        val gson = defaultGson
        val okHttpClient = defaultOkHttpClient
        return Retrofit.Builder()
            .run {
                client(okHttpClient)
                this.baseUrl(baseUrl)
                addConverterFactory(
                    EncryptedConverterFactory(appkey, PublicKeyUtils.getPublicKey(appSecret), gson, JsonConverterFactory(gson)))
                // Retrofit tries converter factories in the order added, so this plain JSON
                // factory only handles types the encrypted factory declines.
                addConverterFactory(JsonConverterFactory(gson))
                build()
            }
    }
}
