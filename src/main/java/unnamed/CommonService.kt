package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Requests shared by the web bridge handlers. */
interface CommonService {
    /** Posts [body] (JSON) to the path [url] of the API host. */
    @POST
    suspend fun sendLink(@Url url: String, @Body body: RequestBody): ResponseBody
}
