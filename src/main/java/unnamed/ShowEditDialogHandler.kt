package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

/**
 * Reports the name showEditDialog to LegacyJsBridgeHandler and returns a new
 * ShowEditDialogHandler2 delegate on each createDelegate call.
 */
class ShowEditDialogHandler : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {
    override fun getName(): String {
        return "showEditDialog"
    }

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return ShowEditDialogHandler2()
    }
}
