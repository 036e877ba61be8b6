/*
 * A WebChromeClient that logs console output, page progress, titles and file chooser requests. It
 * forwards progress to an optional ResultListener3 as onResultCode and the page title as
 * onResultMessage. Each debug line first sets TAG on the shared AppLogger.logger. File chooser
 * requests are only logged and then declined.
 */
package com.eltator.framework.web.core

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import unnamed.AppLogger
import unnamed.ResultListener3
import java.util.Arrays

/**
 * The listener defaults to null; in that case progress and titles are only logged.
 */
class BridgeWebViewChromeClient @JvmOverloads constructor(
    private var mChromeCallback: ResultListener3? = null
) :
    WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        AppLogger.logger.tag(TAG)
        AppLogger.logger.debug("javascript console:${consoleMessage.message()},lineNumber=${consoleMessage.lineNumber()},messageLevel=${consoleMessage.messageLevel()}")
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        AppLogger.logger.tag(TAG)
        AppLogger.logger.debug("BridgeWebViewChromeClient onProgressChanged @${view.hashCode()}, $newProgress, url:${view.url}")
        // newProgress is passed on unchanged as the result code, for example 100 when loading
        // completes.
        mChromeCallback?.onResultCode(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        AppLogger.logger.tag(TAG)
        AppLogger.logger.debug("title = $title")
        super.onReceivedTitle(view, title)
        mChromeCallback?.onResultMessage(title)
    }

    override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
        super.onConsoleMessage(message, lineNumber, sourceID)
        AppLogger.logger.tag(TAG)
        AppLogger.logger.debug("$message $lineNumber $sourceID")
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // let runs even when fileChooserParams is null; the run block is then skipped and an empty
        // description is logged.
        fileChooserParams.let {
            var acceptTypes = ""
            fileChooserParams?.run {
                acceptTypes = "acceptTypes:${Arrays.toString(this.acceptTypes)}" +
                        ", isCaptureEnabled:${this.isCaptureEnabled}" +", mode:${this.mode}"
            }
            AppLogger.logger.tag(TAG)
            AppLogger.logger.debug("fileChooserParams: $acceptTypes")
        }
        // Returning false tells WebView this client will not invoke filePathCallback itself.
        return false
    }

    companion object {
        private const val TAG = "BridgeChromeClient"
    }
}
