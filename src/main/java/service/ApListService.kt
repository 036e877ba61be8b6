package service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * Retrofit service of the IM registry: the long-link server addresses for the app ([host] is the
 * registry's full address; the app and device ids go in the headers).
 */
interface ApListService {
    @GET
    suspend fun getAddressList(
        @Url host: String,
        @HeaderMap header: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
    ): ResponseBody
}
