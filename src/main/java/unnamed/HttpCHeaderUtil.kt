package unnamed

/**
 * Common HTTP header values: the token the signed client reports is kept in ApiConfig, whose
 * request hook puts it on the merchant API's requests.
 */
object HttpCHeaderUtil {
    @JvmStatic
    fun updateToken(token: String?) {
        ApiConfig.token = token
    }
}
