/*
 * Retrofit calls whose full URL is given at each call: a GET with a header map and a query map,
 * and a POST with a raw body. Both return the unparsed response body.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    @GET
    suspend fun fetch(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @retrofit2.http.QueryMap params: Map<String, String>
    ): ResponseBody

    @POST
    suspend fun post(
        @Url url: String,
        @Body body: RequestBody
    ): ResponseBody
}
