package unnamed

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Tag
import retrofit2.http.Url

interface TemplateApi {
    /**
     * No path is given, so the full address comes from url. A PUT of [body] to a presigned
     * storage address; [extra] rides along as the request's tag (upload progress). A non-2xx
     * answer throws retrofit2.HttpException.
     */
    @PUT
    suspend fun getTemplate(
        @Url url: String,
        @Body body: okhttp3.RequestBody,
        @Tag extra: UploadProgressListener
    )
}
