/*
 * Declares Retrofit calls for upload signing and for multipart file upload to a URL given by the
 * caller.
 */
package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.model.SignReq
import com.eltator.common.model.SignResp
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Tag
import retrofit2.http.Url

internal interface UploadSignApi {
    /**
     * The SignReq body is sent as JSON, and a list of SignResp comes back.
     */
    @POST("api/signature/post/sign")
    public suspend fun sign(
        @Body
        signReq: SignReq
    ): ApiListResp<SignResp>

    @POST
    @Multipart
    @Headers("WRITE_TIMEOUT: 90000", "READ_TIMEOUT: 90000")
    public suspend fun uploadFile(
        @Url
        url: String,
        @Part
        params: List<okhttp3.MultipartBody.Part>,
        @Tag
        tag: UploadProgressListener?
    ): ApiResp<Any>
}
