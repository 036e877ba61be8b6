package com.eltator.framework.web.core.uitils

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * Hears what a web view's client sees: navigation (return true to handle a URL yourself), page
 * start and finish, requests to answer yourself (return null to let the web view load them), and
 * load errors.
 */
interface WebViewListener {
    fun shouldOverrideUrlLoading(webView: WebView?, url: String?, header: MutableMap<String, String>?): Boolean
    fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?)
    fun shouldInterceptRequest(webView: WebView?, req: WebResourceRequest?): WebResourceResponse?
    fun shouldInterceptUrl(webView: WebView?, url: String?): WebResourceResponse?
    fun onPageFinished(webView: WebView?, url: String?)
    fun onReceivedHttpError(webView: WebView?, req: WebResourceRequest?, error: WebResourceResponse?)
    fun onReceivedRequestError(webView: WebView?, req: WebResourceRequest?, error: WebResourceError?)
    fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?)
}
