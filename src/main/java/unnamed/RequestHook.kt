package unnamed

/**
 * getName identifies the hook; the other methods adjust request, client and response transformer.
 */
interface RequestHook {
    fun getName(): String
    fun configureRequest(requestBuilder: RequestSpec.Builder)
    fun configureClient(clientBuilder: HttpClientSpec.Builder)
    fun createTransformer(): ResponseTransformer.Builder
}
