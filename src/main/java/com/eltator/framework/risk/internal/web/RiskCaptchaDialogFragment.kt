/*
 * Shows a full-screen CAPTCHA page in a WebView and turns its outcome into one of three host
 * callbacks: success with a trimmed token, cancel with a reason, or failure with a code. Every
 * terminal path (custom-scheme redirects, main-frame load errors, SSL errors, back press,
 * dismissal and closeWithoutResult) first flips the shared completed flag, so whichever path wins
 * delivers the only result and later paths do nothing. The host must assign all three callbacks
 * before the view is created, and the page URL comes from the "risk_captcha_url" argument. Each
 * delivering path then dismisses, and because the flag is already set, onDismiss does not add a
 * USER_CLOSE report.
 */
package com.eltator.framework.risk.internal.web

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.risk.RiskCancelReason
import com.eltator.framework.risk.RiskFailureCode
import com.eltator.framework.risk.databinding.RiskCaptchaDialogBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Internal risk CAPTCHA WebView fragment that delivers at most one terminal
 * callback for each risk checkpoint session.
 */
class RiskCaptchaDialogFragment : BaseDialogFragment<RiskCaptchaDialogBinding>() {
    /**
     * Assigned by the host before the view is created; if any of the three callbacks is still
     * null, onViewCreated closes the dialog without calling any of them.
     */
    var cancelCallback: ((RiskCancelReason) -> Unit)? = null
    var failureCallback: ((RiskFailureCode) -> Unit)? = null
    var successCallback: ((String) -> Unit)? = null

    /**
     * Shared first-wins guard: each terminal path calls compareAndSet(false, true) or set(true)
     * before delivering, so at most one callback fires per fragment instance.
     */
    private val completed = AtomicBoolean(false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Loads the CAPTCHA URL and routes its callback redirects; closes silently when
     * any callback is missing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting completed before dismissing makes onDismiss skip its USER_CLOSE report, so this
        // early close delivers nothing.
        if (successCallback == null || cancelCallback == null || failureCallback == null) {
            completed.set(true)
            dismissAllowingStateLoss()
            return
        }
        val url = arguments?.getString("risk_captcha_url").orEmpty()
        // A missing argument becomes an empty string here and is reported as UNKNOWN, which also
        // dismisses the dialog.
        if (url.isBlank()) {
            fail(RiskFailureCode.UNKNOWN)
            return
        }
        with(binding.webView) {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    // Errors on subresources such as images or scripts are ignored; only a failed
                    // main document ends the session.
                    if (request?.isForMainFrame == true) {
                        fail(RiskFailureCode.NETWORK_ERROR)
                    }
                }

                // Legacy overload without a request object; only a failure of the exact URL that
                // was loaded counts, so failures on other URLs are ignored.
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    if (failingUrl == url) fail(RiskFailureCode.NETWORK_ERROR)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    // An HTTP error status on the main document becomes PAGE_LOAD_FAILED, while a
                    // connection-level error above becomes NETWORK_ERROR.
                    if (request?.isForMainFrame == true) {
                        fail(RiskFailureCode.PAGE_LOAD_FAILED)
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Cancelling the handler stops the page from loading past the certificate
                    // error, and the session then ends as NETWORK_ERROR.
                    handler?.cancel()
                    fail(RiskFailureCode.NETWORK_ERROR)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return handleRedirect(request?.url)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return handleRedirect(Uri.parse(url.orEmpty()))
                }

                private fun handleRedirect(uri: Uri?): Boolean {
                    // Returning false lets the WebView load ordinary links itself; only URLs with
                    // this custom scheme and the "captcha" authority are consumed here.
                    if (uri == null || uri.scheme != "shoplineadmin" || uri.authority != "captcha") return false
                    // Routing by path, for example: ".../captcha/cancel" becomes H5_CANCEL;
                    // ".../captcha?captcha=abc" has an empty path and yields token "abc";
                    // ".../captcha/other" becomes PAGE_LOAD_FAILED.
                    when (uri.path.orEmpty()) {
                        "/cancel" -> {
                            val reason = RiskCancelReason.H5_CANCEL
                            if (completed.compareAndSet(false, true)) {
                                cancelCallback?.invoke(reason)
                                dismissAllowingStateLoss()
                            }
                        }
                        "" -> {
                            // The token is trimmed before the check, so a value of "  " counts as
                            // blank and reports EMPTY_TOKEN instead of succeeding.
                            val token = uri.getQueryParameter("captcha").orEmpty().trim()
                            if (token.isBlank()) {
                                fail(RiskFailureCode.EMPTY_TOKEN)
                            } else if (completed.compareAndSet(false, true)) {
                                successCallback?.invoke(token)
                                dismissAllowingStateLoss()
                            }
                        }
                        else -> fail(RiskFailureCode.PAGE_LOAD_FAILED)
                    }
                    // Every matching redirect is consumed, even one that delivered nothing because
                    // the session had already completed.
                    return true
                }
            }
            loadUrl(url)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Touches outside the dialog don't cancel it, so a back press is the only route into
        // onCancel.
        return super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }
    }

    /** Closes the dialog without delivering any callback. */
    internal fun closeWithoutResult() {
        // Marking the session complete first means the dismissal below reports no USER_CLOSE.
        completed.set(true)
        dismissAllowingStateLoss()
    }

    /** Emits failure once and hides navigation-layer details from the caller. */
    private fun fail(code: RiskFailureCode) {
        // A false compareAndSet means another terminal result was already delivered, so this
        // failure is dropped.
        if (!completed.compareAndSet(false, true)) return
        failureCallback?.invoke(code)
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or other system cancel is reported as SYSTEM_BACK; the dismissal that
        // follows finds the flag already set.
        val reason = RiskCancelReason.SYSTEM_BACK
        if (completed.compareAndSet(false, true)) {
            cancelCallback?.invoke(reason)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal that happens before a terminal result was delivered is reported once as
        // USER_CLOSE.
        if (completed.compareAndSet(false, true)) cancelCallback?.invoke(RiskCancelReason.USER_CLOSE)
        super.onDismiss(dialog)
    }

    /**
     * Applies the non-floating dialog style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.DialogStyleBase_NotFloating)
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding is still reachable, before the base class
        // tears the view down.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
