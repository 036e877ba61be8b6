/*
 * Hooks used during a risk check: a cancel decision, verification of an id with data, and a
 * failure report.
 */
package unnamed

import com.eltator.framework.risk.RiskCancelReason
import com.eltator.framework.risk.RiskFailureCode

/**
 * 风控校验回调
 */
interface RiskCallback {

    /**
     * 是否取消当前操作
     */
    fun shouldCancel(reason: RiskCancelReason): Boolean

    fun verify(id: String, data: String): Boolean

    fun onFailure(code: RiskFailureCode)
}
