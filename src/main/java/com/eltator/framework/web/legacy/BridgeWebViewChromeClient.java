/*
 * Extends WebChromeClient to log WebView events through Logger2 and to relay three of them to one
 * optional WebChromeCallback: page titles, load progress and file-chooser requests. All four
 * file-chooser entry points go through doOpenFileChooser. One is onShowFileChooser, which gets a
 * Uri[] callback and FileChooserParams. The other three are openFileChooser overloads, which get a
 * single-Uri callback and no params. doOpenFileChooser hands the callback on as a plain Object, so
 * the receiver must tell the two kinds apart. The other overrides only log, or defer to the base
 * class unchanged.
 */
package com.eltator.framework.web.legacy;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Arrays;

import unnamed.Logger2;

public class BridgeWebViewChromeClient extends WebChromeClient {
    private static final String TAG = "BridgeWebViewChromeClient";
    /**
     * Stays null until setWebViewChromeCallback is called. Every forwarding site checks for null,
     * so until then events are only logged.
     */
    private WebChromeCallback mChromeCallback;

    /**
     * Logs the file chooser request and forwards it to the callback.
     *
     * @param valueCallback either a ValueCallback of Uri or a ValueCallback of Uri[]
     * @param params        support only in android >= 5
     */
    private void doOpenFileChooser(Object valueCallback, WebChromeClient.FileChooserParams params) {
        String paramsString;
        // A null params comes from the openFileChooser overloads. It logs as an empty description
        // and is still passed on as null to the callback.
        if (params == null) {
            paramsString = "";
        } else {
            paramsString = "acceptTypes:" + Arrays.toString(params.getAcceptTypes()) + ", isCaptureEnabled:" + params.isCaptureEnabled() + ", mode:" + params.getMode();
        }
        Logger2.INSTANCE.debug(TAG + " uploadFile = " + valueCallback + ", " + paramsString);
        // The receiver gets the untyped callback. It must cast it to ValueCallback of Uri when
        // params is null from the openFileChooser overloads, and to ValueCallback of Uri[]
        // otherwise.
        if (mChromeCallback != null) {
            mChromeCallback.onFileChooser(valueCallback, params);
        }
    }

    /**
     * @see WebChromeClient#getDefaultVideoPoster()
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        return super.getDefaultVideoPoster();
    }

    /**
     * @see WebChromeClient#getVideoLoadingProgressView()
     */
    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    /**
     * @see WebChromeClient#onConsoleMessage(ConsoleMessage)
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Logs the message, line and level, then returns the base result, so the WebView still
        // handles console output the way WebChromeClient does.
        Logger2.INSTANCE.debug(TAG + " javascript console:" + consoleMessage.message()
                + ",lineNumber=" + consoleMessage.lineNumber()
                + ",messageLevel=" + consoleMessage.messageLevel());
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * @see WebChromeClient#onConsoleMessage(String, int, String)
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber,
                                 String sourceID) {
        super.onConsoleMessage(message, lineNumber, sourceID);
        Logger2.INSTANCE.debug(TAG + " " + lineNumber + message + " " + " " + sourceID);
    }

    /**
     * @see WebChromeClient#onHideCustomView()
     */
    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        Logger2.INSTANCE.debug(TAG + " jdoe, onHideCustomView");
    }

    /**
     * @see WebChromeClient#onJsAlert(WebView, String, String,
     * JsResult)
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        // Nothing is forwarded for alerts; the base class decides how the alert is shown.
        return super.onJsAlert(view, url, message, result);
    }

    /**
     * @see WebChromeClient#onProgressChanged(WebView, int)
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The view's hashCode tags each log line, so progress from different WebViews sharing this
        // client can be told apart.
        Logger2.INSTANCE.debug(TAG + " BridgeWebViewChromeClient onProgressChanged @" + view.hashCode() + ", " + newProgress + ", url:" + view.getUrl());
        if (mChromeCallback != null) {
            // newProgress is the WebView's 0 to 100 load percentage, passed on unchanged.
            mChromeCallback.onProgress(newProgress);
        }
    }

    /**
     * @see WebChromeClient#onReceivedTitle(WebView, String)
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The current callback reference is logged along with the title, which shows when titles
        // arrive before a callback is set.
        Logger2.INSTANCE.info(TAG + " jdoe, title = " + title + ", mChromeCallback = " + mChromeCallback);
        super.onReceivedTitle(view, title);
        if (mChromeCallback != null) {
            mChromeCallback.onTitleReceived(title);
        }
    }

    /**
     * @see WebChromeClient#onShowCustomView(View,
     * android.webkit.WebChromeClient.CustomViewCallback)
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        Logger2.INSTANCE.info(TAG + " jdoe, onShowCustomView1 view = " + view);
    }

    /**
     * @see WebChromeClient#onShowCustomView(View,
     * int, android.webkit.WebChromeClient.CustomViewCallback)
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation,
                                 CustomViewCallback callback) {
        super.onShowCustomView(view, requestedOrientation, callback);
        Logger2.INSTANCE.debug(TAG + " jdoe, onShowCustomView2 view = " + view);
    }

    /**
     * @see WebChromeClient#onShowFileChooser(WebView, ValueCallback,
     * FileChooserParams)
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Logger2.INSTANCE.debug(TAG + " call onShowFileChooser " + fileChooserParams);
        doOpenFileChooser(filePathCallback, fileChooserParams);
        // Returning true tells the WebView that this client handles the request. The onFileChooser
        // receiver is then responsible for completing filePathCallback.
        return true;
    }

    /**
     * @see WebChromeClient#openFileChooser(ValueCallback,
     * String, String)
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType,
                                String capture) {
        Logger2.INSTANCE.debug(TAG + " call openFileChooser GTE JellyBean.");
        doOpenFileChooser(uploadFile, null);
    }

    /**
     * Replaces any earlier callback. Passing null stops all forwarding.
     */
    public void setWebViewChromeCallback(WebChromeCallback chromeCallback) {
        this.mChromeCallback = chromeCallback;
    }

    /**
     * onFileChooser gets a ValueCallback of Uri with null params from the openFileChooser
     * overloads. From onShowFileChooser it gets a ValueCallback of Uri[] with that call's params.
     */
    public interface WebChromeCallback {
        void onTitleReceived(String title);

        void onProgress(int newProgress);

        void onFileChooser(Object valueCallback, FileChooserParams params);
    }

    /**
     * This overload carries no capture argument. Like the others, it drops acceptType and forwards
     * with null params.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        Logger2.INSTANCE.debug(TAG + " call openFileChooser GTE HoneyComb.");
        doOpenFileChooser(uploadFile, null);
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        Logger2.INSTANCE.debug(TAG + " call openFileChooser LT HoneyComb.");
        doOpenFileChooser(uploadFile, null);
    }
}
