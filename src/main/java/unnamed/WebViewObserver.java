/*
 * LiveData observer attached to a web view controller, with kind choosing the event. Kind 0
 * forwards a PostMessageEvent payload to the page as a "receiveMessage" custom event. Any other
 * kind handles a ClosePageTagEvent by calling the listener's onRefresh when the tag matches the
 * callback id held by the page's "common" module. Each event is logged under the controller's log
 * tag before it is acted on.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.eltator.framework.web.core.js.ApiModule;
import com.eltator.framework.web.core.js.JavaScriptInterface;
import com.eltator.framework.web.core.js.apiModule.event.PostMessageEvent;
import com.eltator.framework.web.core.uitils.WebViewController;

public final class WebViewObserver implements Observer {
    public final int kind;
    public final WebViewController controller;

    public WebViewObserver(
            WebViewController controller,
            int kind
    ) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onChanged(
            Object obj
    ) {
        int i = this.kind;
        WebViewController self = this.controller;
        switch (i) {
            case 0:
                PostMessageEvent it = (PostMessageEvent) obj;
                Logger2.logger.tag(self.getLogTag());
                Logger2.logger.log("receive PostMessage " + it);
                self.dispatchCustomEventToJs("receiveMessage", it.getPayload());
                return;
            default:
                ClosePageTagEvent event = (ClosePageTagEvent) obj;
                String str = event.getTag();
                Logger2.Logger tagger = Logger2.logger;
                String str2 = self.getLogTag();
                tagger.tag(str2);
                tagger.log("receive ClosePageTagEvent " + event);
                JavaScriptInterface javaScriptInterface = self.getJsInterface();
                // Without a JS interface, or with a "common" module of another type, the callback
                // id stays null.
                CommonApiModule aModule = null;
                ApiModule apiModule = null;
                if (javaScriptInterface != null) {
                    Object obj2 = javaScriptInterface.getModuleRegistry().getModules().get("common");
                    apiModule = (ApiModule) obj2;
                }
                if (apiModule instanceof CommonApiModule) {
                    aModule = (CommonApiModule) apiModule;
                }
                CommonApiModule commonApiModule = aModule;
                String str3 = commonApiModule == null ? null : commonApiModule.getCallbackId();
                // Handling continues only when the event tag equals that callback id and is not
                // blank. If there is no listener, handling ends after the "closePage" log.
                if (ObjectUtils.areEqual(str3, str)) {
                    if (!kotlin.text.StringsKt.isBlank(str)) {
                        tagger.tag(str2);
                        tagger.log("closePage");
                        WebPageCallback listener = self.getListener();
                        if (listener != null) {
                            listener.onRefresh();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
