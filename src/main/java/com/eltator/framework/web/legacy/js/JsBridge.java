/*
 * Routes JavaScript calls from a WebView to native modules. registerModule stores each IApiModule
 * in the apiModuleManager's entries map under its module name. invoke finds a module by name, gets
 * a Context from the weakly held WebView and passes the method name, data and an optional
 * JsCallback to callMethod. Results reach the page only through that callback, which reads
 * webViewRef and posts on handler, so both must be set before a result arrives.
 */
package com.eltator.framework.web.legacy.js;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import unnamed.EntryMap;
import unnamed.Logger2;

public final class JsBridge {

    public String logTag;
    public EntryMap apiModuleManager;
    public Handler handler;

    public WeakReference<WebView> webViewRef;

    /** The registered modules; {@code map} is the live name-to-module table. */
    public final ModuleTable getModules() {
        // The table wraps the bridge's own map object rather than a copy, so changes made through
        // map are seen by invoke, and the reverse.
        return new ModuleTable(apiModuleManager.entries);
    }

    public static final class ModuleTable {
        public final java.util.Map<String, IApiModule> map;

        @SuppressWarnings("unchecked")
        ModuleTable(java.util.Map map) {
            this.map = map;
        }
    }

    public final void registerModule(IApiModule module) {
        EntryMap manager = this.apiModuleManager;
        // An empty name is skipped with a warning. A name already present is replaced by the new
        // module, following Map.put.
        if (module.getModuleName().length() > 0) {
            manager.entries.put(module.getModuleName(), module);
            return;
        }
        Logger2.Printer logger = Logger2.PRINTER;
        logger.setTag("ApiModuleManager");
        logger.w("invalid module name, skip mapping.");
    }

    /**
     * 执行 Android 注册的方法
     */
    @JavascriptInterface
    public String invoke(String moduleName, String methodName, String data, String callbackId) {
        // Every Throwable is caught and logged, so no failure propagates back to the JavaScript
        // caller.
        try {
            IApiModule apiModule = (IApiModule) this.apiModuleManager.entries.get(moduleName);

            Logger2.Printer logger = Logger2.PRINTER;
            logger.setTag(logTag);
            logger.d(
                    " invoke module = " + moduleName
                            + " name=" + methodName
                            + " apiModule:" + apiModule
                            + " callback=" + callbackId
                            + " parameters = " + data
            );

            // An unknown module name leaves apiModule null, and the call is then only logged.
            if (apiModule != null) {
                // Context stays null when webViewRef is unset or its WebView has been collected,
                // so modules must accept a null Context.
                Context context = null;
                WeakReference<WebView> webViewRef = this.webViewRef;
                if (webViewRef != null) {
                    WebView webView = webViewRef.get();
                    if (webView != null) {
                        context = webView.getContext();
                    }
                }

                // A null or empty callbackId means the page waits for no answer, so the module
                // receives a null callback.
                final JsCallback callback = (callbackId != null && callbackId.length() > 0) ? new JsCallback(this, callbackId) : null;
                apiModule.callMethod(context, methodName, data, callback);
            }
        } catch (Throwable throwable) {
            Logger2.PRINTER.e(throwable, "invoke module = " + moduleName + ", name = " + methodName + ", parameters = " + data + ", error happen", new Object[0]);
        }

        // The synchronous return is always empty; a result can only come back later through the
        // JsCallback.
        return "";
    }
}
