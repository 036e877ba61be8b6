package unnamed

import com.eltator.framework.web.core.js.ModuleRegistry
import com.eltator.framework.web.core.js.apiModule.BaseJsModule
import com.eltator.framework.web.core.uitils.WebViewController

/**
 * 存放一些普通的JS方法
 */
class CommonApiModule(private val controller: WebViewController) : BaseJsModule() {

    private var callbackId: String? = null

    private var bridge: ModuleRegistry? = null


    override fun getName(): String {
        // Fixed identifier this module reports to BaseJsModule.
        return "common"
    }

}
