/*
 * Passes the WebView's page-lifecycle, error, URL-override and request-interception events on to a
 * ClientCallbacks held through a weak reference, so this client does not keep the callbacks alive.
 * While the callbacks object is reachable, its answer decides URL overrides. Null interception
 * results fall back to the default WebViewClient behaviour. Once the reference is collected or
 * cleared by destroy(), every override acts as a plain WebViewClient. The string-URL and
 * WebResourceRequest variants both reach the same callback methods.
 */
package com.eltator.framework.web.core.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.ClientCallbacks
import java.lang.ref.WeakReference

class BridgeWebViewClient(callback: ClientCallbacks?) : WebViewClient() {
    @SuppressLint("NewApi")
    private var mClientCallbackHolder: WeakReference<ClientCallbacks>? =
        null

    fun destroy() {
        // Clearing the reference makes every later get() return null, so all forwarding stops
        // after destroy().
        if (mClientCallbackHolder?.get() != null) {
            mClientCallbackHolder?.clear()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        mClientCallbackHolder?.get()?.let {
            // The string-only variant carries no headers, so the callback receives an empty
            // mutable map.
            return it.shouldOverrideUrlLoading(view, url, mutableMapOf())
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    @SuppressLint("NewApi")
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        mClientCallbackHolder?.get()?.let {
            val url: String = request.url.toString()
            // Missing request headers are treated as empty and copied into a mutable map for the
            // callback.
            val headers: Map<String, String> = request.requestHeaders ?: emptyMap()
            return it.shouldOverrideUrlLoading(view, url, headers.toMutableMap())
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * The callback hears about the page start before the default handling runs.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        mClientCallbackHolder?.get()?.onPageStarted(view, url, favicon)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Default handling runs first, then the background is made transparent before the callback
        // sees the finished page.
        view.setBackgroundColor(Color.TRANSPARENT)
        mClientCallbackHolder?.get()?.onPageFinished(view, url)
    }


    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        mClientCallbackHolder?.get()?.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The request-based error goes to onReceivedRequestError, separate from the legacy
        // errorCode callback.
        mClientCallbackHolder?.get()?.onReceivedRequestError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        mClientCallbackHolder?.get()?.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        mClientCallbackHolder?.get()?.let {
            // A null from the callback means no interception, so the default response is used.
            return it.shouldInterceptUrl(view, url) ?: super.shouldInterceptRequest(view, url)
        }
        return super.shouldInterceptRequest(view, url)
    }

    @SuppressLint("NewApi")
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        mClientCallbackHolder?.get()?.let {
            return it.shouldInterceptRequest(view, request) ?: super.shouldInterceptRequest(view, request)
        }
        return super.shouldInterceptRequest(view, request)
    }

    companion object {
        private const val TAG = "BridgeWebViewClient"
    }

    init {
        // With a null callback the holder stays null, and every override falls through to the
        // default behaviour.
        if (callback != null) mClientCallbackHolder = WeakReference(callback)
    }
}
