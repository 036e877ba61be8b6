package unnamed

import retrofit2.http.PUT

interface TemplateApi {
    /**
     * No path is given, so the full address comes from url. A PUT of [body] to a presigned
     * storage address; [extra] rides along as the request's tag (upload progress). A non-2xx
     * answer throws retrofit2.HttpException.
     */
    @PUT
    suspend fun getTemplate(
        @RequestUrl url: String,
        @Body body: okhttp3.RequestBody,
        @RequestExtra extra: UploadProgressListener
    )
}
