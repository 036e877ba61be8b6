/*
 * Registers a legacy JS handler named createMerchantSuccess that delegates to
 * CreateMerchantSuccessJsHandler.
 */
package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

class CreateMerchantSuccessEvent : LegacyJsHandler() {
    override fun getName(): String {
        return "createMerchantSuccess"
    }

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return CreateMerchantSuccessJsHandler()
    }
}
