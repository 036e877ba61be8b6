/*
 * Runnable that calls a named method of window.SLApiCore.invokeWebMethod in a WebView page. The
 * script wraps the call in a JavaScript try/catch that logs to the console. evaluateJavascript is
 * tried first, loadUrl is the fallback, and any other exception is logged under the bridge's log
 * tag.
 */
package unnamed;

import android.webkit.WebView;

import com.eltator.framework.web.legacy.js.JsBridge;

public final class JsInvokeTask implements Runnable {

    public final JsBridge jsBridge;
    public final String method;
    public final String argsJson;
    public final WebView webView;

    public JsInvokeTask(JsBridge jsBridge, String method, String argsJson, WebView webView) {
        this.jsBridge = jsBridge;
        this.method = method;
        this.argsJson = argsJson;
        this.webView = webView;
    }

    @Override
    public final void run() {
        String str = this.jsBridge.logTag;
        try {
            // argsJson is spliced in unquoted, so it must be a valid JavaScript expression such as
            // a JSON object.
            String str2 = "javascript:try{window.SLApiCore.invokeWebMethod('" + this.method + "'," + this.argsJson + ")}catch(e){if(console)console.log(e)}";
            Logger2.INSTANCE.log("%s %s", str, str2);
            try {
                // The null callback means the script's result is discarded.
                this.webView.evaluateJavascript(str2, null);
            } catch (Exception e) {
                Logger2.INSTANCE.logError(e, "switch to call loadUrl", new Object[0]);
                this.webView.loadUrl(str2);
            }
        } catch (Exception e) {
            Logger2.INSTANCE.logError(e, str, new Object[0]);
        }
    }
}
