package unnamed

interface TemplateApi {
    /**
     * No path is given, so the full address comes from url.
     */
    @HttpPut
    suspend fun getTemplate(
        @RequestUrl url: String,
        @Body body: ContentBody,
        @RequestExtra extra: ExtraData
    ): Tagged<ResponseContent>
}
