package unnamed

import com.eltator.framework.risk.RiskVerifyType

/** A passed risk challenge: how it was verified, the risk token and serial number to send on, and an optional message. */
data class RiskVerification(
    val verifyType: RiskVerifyType,
    val token: String,
    val serialNo: String,
    val message: String?,
)
