package unnamed

import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Converter

/**
 * The merchant API's address and session values that HttpManager is configured with.
 *
 * The server address ends with '/', so paths such as "api/bff-app/..." are appended to it. After a
 * shop is entered, [baseSubdomain] holds the shop's handle and shop-scoped calls go to that shop's
 * admin host ("https://{handle}.admin.store-staging.example/").
 *
 * One setting points everything at another back end (the stand-in on loopback, for instance): the
 * Java system property [BASE_URL_PROPERTY] (or the key of the same name in the assets file
 * [PROPERTIES_ASSET]). It then serves the merchant API, every shop and the login SDK alike; the
 * hosts above stay the defaults when it is unset.
 */
object ApiConfig : RequestHook {
    const val BASE_URL_PROPERTY = "eltator.api.base"
    const val PROPERTIES_ASSET = "api.properties"
    const val DEFAULT_HOST = "admin.store-staging.example"
    const val DEFAULT_LOGIN_URL = "https://api.gateway.example/"

    /** Handle of the shop whose admin host shop-scoped calls go to; null before a shop is entered. */
    @JvmField
    var baseSubdomain: String? = null

    /** Session token from the signed client (see HttpCHeaderUtil); cleared on logout. */
    @JvmField
    var token: String? = null

    /** Key sent with the session token; cleared on logout. */
    @JvmField
    var apiKey: String? = null

    /** The back end set by the setting, ending with '/', or null for the code's own hosts. */
    @JvmStatic
    fun overrideUrl(): String? {
        val value = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: assetProperty(BASE_URL_PROPERTY)
            ?: return null
        return if (value.endsWith("/")) value else "$value/"
    }

    /** The assets file, read once; empty when the app has none. */
    private val assetProperties: java.util.Properties by lazy {
        java.util.Properties().apply {
            runCatching {
                AppContextHolder.getAppContext()?.assets?.open(PROPERTIES_ASSET)?.use { load(it) }
            }
        }
    }

    private fun assetProperty(key: String): String? =
        assetProperties.getProperty(key)?.takeIf { it.isNotBlank() }

    /** Base of the merchant API, ending with '/': the entered shop's admin host once there is one. */
    @JvmStatic
    fun getServerUrl(): String {
        overrideUrl()?.let { return it }
        val subdomain = baseSubdomain
        return if (subdomain.isNullOrEmpty()) "https://$DEFAULT_HOST/" else "https://$subdomain.$DEFAULT_HOST/"
    }

    /** Base URL of the login SDK (its "udb/..." paths). */
    @JvmStatic
    fun getEnvironment(): String = overrideUrl() ?: DEFAULT_LOGIN_URL

    override fun getName(): String = "ApiConfig"

    override fun baseUrl(): String = getServerUrl()

    /** Adds the session token, when there is one, to every request of the HttpManager client. */
    override fun configureRequest(requestBuilder: Request.Builder) {
        token?.let { requestBuilder.header("app-os-token", it) }
    }

    override fun configureClient(clientBuilder: OkHttpClient.Builder) {
        clientBuilder.interceptors().add(0, OverrideInterceptor)
    }

    /**
     * While the setting is on, sends requests for the code's own hosts (the ".example" ones,
     * given to the API as whole addresses, such as the config centre's) to the set back end.
     */
    object OverrideInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val target = overrideUrl()?.toHttpUrl()
            if (target == null || !request.url.host.endsWith(".example")) {
                return chain.proceed(request)
            }
            val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /**
     * Envelope-aware JSON: SUCCESS answers become the model, any other code an ApiException. Field
     * names follow the models' SerializedName annotations, which Gson reads itself.
     */
    override fun converterFactory(): Converter.Factory = GsonConverterFactory2(Gson())
}
