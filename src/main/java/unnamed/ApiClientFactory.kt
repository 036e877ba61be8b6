package unnamed

import com.eltator.framework.http.security.data.CommonRequestData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Clients of the signed gateway (config centre, login SDK, push bind, feedback, storage signing).
 * Bodies of calls marked [MethodMarker2] are sent in the gateway's envelope, CommonRequestData
 * (appkey, data, nonce, timestamp); answers are plain JSON envelopes (CommonResponseData,
 * BaseResponse...).
 */
object ApiClientFactory {
    /** Told of every new session token; AppInitializer chains HttpCHeaderUtil.updateToken to it. */
    @JvmField
    var observer: (String?) -> Unit = {}

    /** Last say over the client builder, run after every default is set. */
    @JvmField
    var listener: ((OkHttpClient.Builder) -> Unit)? = null

    private var appKey: String? = null
    private var appSecret: String? = null

    @JvmStatic
    fun getAppKey(): String? = appKey

    @JvmStatic
    fun setAppKey(key: String?) {
        appKey = key
    }

    @JvmStatic
    fun setAppSecret(secret: String?) {
        appSecret = secret
    }

    private val gson: Gson by lazy { GsonBuilder().create() }

    /**
     * Built once: 10 s timeouts, retry on connection failure, a 15 MiB cache, body logging in
     * debuggable builds, then the pass-through and delegating interceptors and the listener.
     */
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cache(Cache(AppFileUtil.externalCacheDir("http-midplatform"), 15L * 1024 * 1024))
        if (AppFileUtil.isDebugMode) {
            val logging = HttpLoggingInterceptor { message -> Logger2.tag("HTTP-LOG"); Logger2.debug(message) }
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.networkInterceptors().add(logging)
        }
        builder.interceptors().add(ApiConfig.OverrideInterceptor)
        builder.interceptors().add(PassThroughInterceptor.instance)
        builder.interceptors().add(DelegatingInterceptor)
        listener?.invoke(builder)
        builder.build()
    }

    /**
     * A Retrofit for the gateway at [baseUrl] (the login SDK's base when null), signing with
     * [key] and [secret] (the keys set by SecurityInitializer when null). [type] is the caller's
     * kind of client and only shows in the logs.
     */
    @JvmStatic
    fun build(type: Int, baseUrl: String?, key: String?, secret: String?): Retrofit {
        val base = baseUrl?.takeIf { it.isNotEmpty() } ?: ApiConfig.getEnvironment()
        Logger2.tag("ApiClientFactory")
        Logger2.debug("build type=$type base=$base")
        return Retrofit.Builder()
            .client(client)
            .baseUrl(if (base.endsWith("/")) base else "$base/")
            .addConverterFactory(EnvelopeConverterFactory(gson, key ?: appKey ?: ""))
            .build()
    }

    private class EnvelopeConverterFactory(val gson: Gson, val key: String) : Converter.Factory() {
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody> {
            val signed = methodAnnotations.any { it is MethodMarker2 }
            return Converter<Any?, RequestBody> { value ->
                val payload: Any? = if (signed) CommonRequestData(key, value) else value
                gson.toJson(payload).toRequestBody(JSON)
            }
        }

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val adapter = gson.getAdapter(TypeToken.get(type))
            return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.charStream()) } }
        }
    }

    private val JSON = "application/json; charset=UTF-8".toMediaType()
}
