/*
 * Registers the JS bridge method needShopDoubleCheck and supplies a new
 * NeedShopDoubleCheckJsHandler as its delegate.
 */
package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

class NeedShopDoubleCheckFeature : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {

    override fun getName() = "needShopDoubleCheck"

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return NeedShopDoubleCheckJsHandler()
    }
}
