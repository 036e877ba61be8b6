package unnamed

import com.eltator.framework.risk.RiskCancelReason
import com.eltator.framework.risk.RiskFailureCode
import com.eltator.framework.risk.RiskResult
import com.eltator.framework.risk.RiskSdk

/**
 * Ends a captcha [session] from the dialog: [kind] 0 takes the cancel reason (finished as
 * Cancelled), [kind] 1 the failure code (finished as Failed).
 */
internal class SessionCallback(private val session: RiskSdk.RiskSession, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            RiskSdk.finish(session, RiskResult.Cancelled(p1 as RiskCancelReason))
        } else {
            RiskSdk.finish(session, RiskSdk.failureResult(p1 as RiskFailureCode))
        }
    }
}
