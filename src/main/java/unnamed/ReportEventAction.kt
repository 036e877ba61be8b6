/*
 * Exposes a legacy JS method named reportEvent, and createDelegate returns a new ReportEvent each
 * time it is called.
 */
package unnamed

import com.eltator.common.web.javascript.apiModule.data.ReportEvent
import com.eltator.framework.web.legacy.js.IApiModule

class ReportEventAction : LegacyJsHandler() {
    override fun getName(): String {
        return "reportEvent"
    }

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return ReportEvent()
    }
}
