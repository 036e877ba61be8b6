package unnamed

import com.eltator.common.http.model.ApiListResp
import com.eltator.common.http.model.ApiResp
import com.eltator.common.model.SignReq
import com.eltator.common.model.SignResp
import retrofit2.http.POST

internal interface UploadSignApi {
    @POST("api/signature/post/sign")
    public suspend fun sign(
        @si
        signReq: SignReq
    ): ApiListResp<SignResp>

    /**
     * Both timeouts are plain strings inside the annotation, so the compiler never checks their
     * values.
     */
    @POST
    @lb2
    @ib1("WRITE_TIMEOUT: 90000", "READ_TIMEOUT: 90000")
    public suspend fun uploadFile(
        @k44
        url: String,
        @kr2
        params: List<okhttp3.MultipartBody.Part>,
        @vt3
        tag: UploadProgressListener?
    ): ApiResp<Any>
}
