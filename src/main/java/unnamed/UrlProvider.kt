package unnamed

/**
 * The privacy-policy and terms-of-use page urls (chosen by A/B test between the two sites, see
 * ServiceProvider cases 19 and 20), each worked out once.
 */
object UrlProvider {
    @get:JvmName("privacyUrlValue")
    private val privacyUrl: String? by lazy { ServiceProvider(19).invoke() as String? }

    @get:JvmName("termsUrlValue")
    private val termsUrl: String? by lazy { ServiceProvider(20).invoke() as String? }

    @JvmStatic
    fun getPrivacyUrl(): String? = privacyUrl

    @JvmStatic
    fun getTermsUrl(): String? = termsUrl
}
