/*
 * Turns navigations inside the captcha WebView into dialog actions. A URL matching the success URI
 * passes its captcha value to the fragment's callback and dismisses the dialog; a URL matching the
 * cancel URI only dismisses it. URLs with the external-link marker in their fragment open outside
 * the WebView, and all other URLs, including ones that fail to parse, load normally.
 */
package com.eltator.common.ui.captcha

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebNavigator

class CaptchaWebViewClient(
    private val captchaUri: Uri,
    private val fragment: CaptchaDialogFragment,
    private val cancelUri: Uri,
    private val webView: WebView
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val parsedUri = runCatching { Uri.parse(url) }.getOrNull()
        if (parsedUri == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        return when {
            // Scheme, authority and path are compared case-sensitively, and query and fragment are
            // ignored, so the success URI with ?captcha=abc appended still matches.
            captchaUri.scheme.equals(parsedUri.scheme, false) &&
                    captchaUri.authority.equals(parsedUri.authority, false) &&
                    captchaUri.path.equals(parsedUri.path,false) -> {
                // A missing captcha parameter yields an empty string, so the callback still runs.
                val captchaId = parsedUri.getQueryParameter("captcha") ?: ""
                fragment.captchaCallback?.invoke(captchaId)
                fragment.dismiss()
                true
            }

            cancelUri.scheme.equals(parsedUri.scheme, false) &&
                    cancelUri.authority.equals(parsedUri.authority, false) &&
                    cancelUri.path.equals(parsedUri.path,false) -> {
                fragment.dismiss()
                true
            }

            // Links marked in the fragment are opened outside the captcha page
            parsedUri.fragment?.contains("shoplineLink=1",false) == true -> {
                // url is not null here, because parsing a null URL throws and the check above
                // returns early in that case.
                WebNavigator.openExternalUrl(webView.context, url!!)
                true
            }

            else -> {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}
