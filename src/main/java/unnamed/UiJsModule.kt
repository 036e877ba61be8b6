package unnamed

import com.eltator.framework.web.legacy.js.BaseApiModule

class UiJsModule : BaseApiModule() {

    var actionCallback: ActionCallback? = null

    var uiName: String? = null

    override fun release() {
        actionCallback = null

    }

    override fun getModuleName(): String = "ui"
}
