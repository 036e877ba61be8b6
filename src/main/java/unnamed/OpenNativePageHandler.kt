package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

/** Registers under the bridge name openNativePage and opens the page's uri through GotoJsHandler. */
class OpenNativePageHandler : LegacyJsHandler() {
    override fun getName(): String = "openNativePage"

    override fun createDelegate(): IApiModule.IApiMethod2 = GotoJsHandler()
}
