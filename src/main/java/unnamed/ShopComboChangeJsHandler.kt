package unnamed

import unnamed.LegacyJsBridgeHandler

class ShopComboChangeJsHandler : DelegatingJsApi() {
    override val methodName: String
        get() = "shopComboChange"

    /**
     * Returns a new handler on every call.
     */
    override fun createDelegate(): LegacyJsBridgeHandler.IApiMethod2 {
        return ShopComboChangeHandler()
    }
}
