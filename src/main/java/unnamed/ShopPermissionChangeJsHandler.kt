/*
 * Registers the "shopPermissionChange" bridge name and returns a new
 * ShopPermissionChangeJsHandler2 instance each time createDelegate runs.
 */
package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

// 权限变更
class ShopPermissionChangeJsHandler : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {

    override fun getName(): String {
        return "shopPermissionChange"
    }

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return ShopPermissionChangeJsHandler2()
    }

}
