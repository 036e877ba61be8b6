/*
 * Registers the shopComboChange bridge name and returns a new ShopComboChangeHandler on each
 * createDelegate call.
 */
package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

class ShopComboChangeJsHandler : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {
    override fun getName(): String = "shopComboChange"

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return ShopComboChangeHandler()
    }
}
