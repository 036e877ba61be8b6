/*
 * Legacy JS bridge handler registered under "createShopSuccess" that creates a CreateShopSuccess
 * as its delegate.
 */
package unnamed

import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.shopmanage.web.login.CreateShopSuccess

class CreateShopSuccessRoute : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {
    override fun getName(): String {
        return "createShopSuccess"
    }

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return CreateShopSuccess()
    }

}
