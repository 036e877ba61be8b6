package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

/**
 * Receives the value of a script run in the rich editor's WebView (DispatchAction kind 1 reads the
 * editor's HTML through "RE.getEncodeHtml()").
 * kind 1: the raw script result, a JSON string literal of the URI-encoded HTML: its quotes are
 * dropped, it is URI-decoded and handed to the wrapped callback (target, a ValueCallback).
 * kind 0: the decoded text is handed to target, a one-argument function.
 */
public final class WebValueCallback implements ValueCallback<String> {
    public final Object target;
    public final int kind;

    public WebValueCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        if (this.kind == 1) {
            String text = value;
            // The WebView hands a string result over as a JSON literal, quotes included; a script
            // that returns nothing gives "null".
            if (text == null || text.equals("null")) {
                text = "";
            } else if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
                text = text.substring(1, text.length() - 1);
            }
            ((ValueCallback<String>) this.target).onReceiveValue(Uri.decode(text));
            return;
        }
        ((Function1<Object, Object>) this.target).invoke(value);
    }
}
