package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * getName identifies the hook; the other methods adjust request, client and response transformer.
 * baseUrl() is the address (ending in '/') that relative API paths resolve against.
 */
interface RequestHook {
    fun getName(): String = javaClass.simpleName
    fun configureRequest(requestBuilder: Request.Builder) {}
    fun configureClient(clientBuilder: OkHttpClient.Builder) {}
    fun converterFactory(): Converter.Factory? = null
    fun baseUrl(): String
    fun configure(builder: Retrofit.Builder) {}
}
