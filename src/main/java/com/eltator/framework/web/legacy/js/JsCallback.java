/*
 * Carries a module's result back to the page: onResult posts a JsInvokeTask, built from the
 * bridge, callbackId, data and the live WebView, onto the bridge's handler.
 */
package com.eltator.framework.web.legacy.js;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import unnamed.JsInvokeTask;

public final class JsCallback implements IApiModule.ApiCallback {

    @NonNull
    public final JsBridge bridge;
    public final String callbackId;

    public JsCallback(@NonNull JsBridge bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public final void onResult(String data) {
        JsBridge jsBridge = bridge;
        WeakReference<WebView> webViewRef = jsBridge.webViewRef;
        // If the WebView reference is unset or already cleared, the result is dropped without
        // notice.
        if (webViewRef == null)
            return;
        WebView webView = webViewRef.get();
        if (webView == null)
            return;
        jsBridge.handler.post(new JsInvokeTask(jsBridge, callbackId, data, webView));
    }
}
