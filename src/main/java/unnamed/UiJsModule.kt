package unnamed

import com.eltator.framework.web.legacy.js.BaseApiModule
import com.eltator.framework.web.legacy.js.LegacyJsModule

class UiJsModule : BaseApiModule(), LegacyJsModule {

    var actionCallback: ActionCallback? = null

    /** The page's UI handler, under the name the web fragment sets it by. */
    var callbackHandler: WebViewCallbackHandler?
        get() = actionCallback as? WebViewCallbackHandler
        set(value) {
            actionCallback = value
        }

    /** The page's UI handler, under the name the setRightButton handler reads it by. */
    val uiDelegate: WebViewCallbackHandler?
        get() = callbackHandler

    var uiName: String? = null

    override fun release() {
        actionCallback = null

    }

    override fun getModuleName(): String = "ui"
}
