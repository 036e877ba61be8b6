/*
 * Builds the web URLs for the captcha and two-factor verification pages by appending a fixed path
 * and query parameters to the given base Uri.
 */
package unnamed

import android.net.Uri

object UrlBuilder {
    fun buildCaptchaUrl(uri: Uri, language: String, request: ChallengeRequest): String? {
        // appendEncodedPath adds the path as already encoded, while appendQueryParameter encodes
        // each value it is given.
        var builder = uri.buildUpon()
            .appendEncodedPath("component-embed/captcha/")
            .appendQueryParameter("redirect_uri", "shoplineadmin://captcha")
            .appendQueryParameter("close_redirect_uri", "shoplineadmin://captcha/cancel")
        val captchaType = request.captchaType
        // captchaType and captchaScene are both required, and either one being null calls
        // Preconditions.throwIllegalArgument with the same message, so the message alone does not
        // tell which value was missing.
        return if (captchaType != null) {
            builder = builder
                .appendQueryParameter("captchaType", captchaType)
                .appendQueryParameter("serialNo", request.serialNo)
            val captchaScene = request.captchaScene
            if (captchaScene != null) {
                builder = builder
                    .appendQueryParameter("captchaScene", captchaScene)
                    .appendQueryParameter("lang", language.trimBlank().toString())
                builder.build().toString()
            } else {
                Preconditions.throwIllegalArgument(
                    "Required value was null.".toString()
                )
                null
            }
        } else {
            Preconditions.throwIllegalArgument(
                "Required value was null.".toString()
            )
            null
        }
    }

    /**
     * Unlike the captcha URL, this one always carries bizSource=admin and no redirect parameters,
     * and serialNo is non-null by its type.
     */
    fun buildTfaVerifyUrl(uri: Uri, language: String, serialNo: String): String {
        val builder = uri.buildUpon()
            .appendEncodedPath("component-embed/tfa-verify/")
            .appendQueryParameter("bizSource", "admin")
            .appendQueryParameter("serialNo", serialNo)
            .appendQueryParameter("lang", language.trimBlank().toString())
        return builder.build().toString()
    }
}
