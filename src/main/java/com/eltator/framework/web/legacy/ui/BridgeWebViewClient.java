/*
 * Forwards page start, page finish and load-error events from a WebView to a ClientCallback held
 * through a WeakReference, so the client never keeps that callback alive. Once the callback is
 * collected or destroy clears it, events reach no one. After each load it also makes the view's
 * background transparent.
 */
package com.eltator.framework.web.legacy.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class BridgeWebViewClient extends WebViewClient {
    private static final String TAG = "BridgeWebViewClient";
    private WeakReference<ClientCallback> mClientCallbackHolder;

    public BridgeWebViewClient(ClientCallback callback) {
        if (callback != null)
            mClientCallbackHolder = new WeakReference<>(callback);
    }

    /**
     * Clears the reference only while the callback is still reachable. Afterwards get() returns
     * null and no event is forwarded.
     */
    public void destroy() {
        ClientCallback callback = mClientCallbackHolder.get();
        if (callback != null) {
            mClientCallbackHolder.clear();
        }
    }

    public interface ClientCallback {
        void pageStarted();
        void pageFinished(WebView view);
        void receivedError(int errorCode, String description, String failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The background turns transparent before pageFinished runs, so the callback already sees
        // a transparent view.
        view.setBackgroundColor(Color.TRANSPARENT);
        if (mClientCallbackHolder.get() != null) {
            mClientCallbackHolder.get().pageFinished(view);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // pageStarted is notified before the superclass call, while the finish and error handlers
        // call the superclass first.
        if (mClientCallbackHolder.get() != null) {
            mClientCallbackHolder.get().pageStarted();
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (mClientCallbackHolder.get() != null) {
            mClientCallbackHolder.get().receivedError(errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Certificate errors always abort the load
        Log.e(TAG, "onReceivedSslError " + error);
        // No callback is notified here, so receivedError never reports certificate failures.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ClientCallback callback = mClientCallbackHolder.get();
        if (callback != null) {
            // With a callback attached, the WebView loads the URL itself
            return false;
        }
        // Without a callback, the default WebViewClient decision applies.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
