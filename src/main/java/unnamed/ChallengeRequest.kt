package unnamed

import com.eltator.framework.risk.RiskVerifyType

/**
 * 挑战请求
 */
data class ChallengeRequest(
    val verifyType: RiskVerifyType,
    val serialNo: String,
    val captchaType: String?,
    val captchaScene: String?
) {
}
