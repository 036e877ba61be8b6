package unnamed

import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.shopmanage.web.login.CreateShopSuccess

class CreateShopSuccessRoute:LegacyJsBridgeHandler(){
    override fun getHandlerName(): String {
        return "createShopSuccess"
    }

    override fun createDelegate(): IApiModule.IApiMethod {
        // Each call returns a new CreateShopSuccess instead of a shared one.
        return CreateShopSuccess()
    }

}
