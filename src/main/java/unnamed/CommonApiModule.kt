package unnamed

import com.eltator.framework.web.core.js.JsModule
import com.eltator.framework.web.core.js.ModuleRegistry
import com.eltator.framework.web.core.js.apiModule.BaseJsModule
import com.eltator.framework.web.core.uitils.WebViewController

/**
 * 存放一些普通的JS方法
 */
class CommonApiModule(val controller: WebViewController) : BaseJsModule(), JsModule {

    var callbackId: String? = null

    private var bridge: ModuleRegistry? = null

    /** The controller of the page this module serves (the name the bridge handlers use). */
    val webViewController: WebViewController
        get() = controller

    /** Keeps the registry of the bridge this module was registered in. */
    fun setBridge(registry: ModuleRegistry) {
        bridge = registry
    }


    override fun getName(): String {
        // Fixed identifier this module reports to BaseJsModule.
        return "common"
    }

}
