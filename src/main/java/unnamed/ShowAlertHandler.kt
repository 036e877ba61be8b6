package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

/** Registers under the bridge name showAlertDialog and hands calls to ShowAlertDialogHandler. */
class ShowAlertHandler : LegacyJsHandler() {
    override fun getName(): String = "showAlertDialog"

    override fun createDelegate(): IApiModule.IApiMethod2 = ShowAlertDialogHandler()
}
