/*
 * Turns a risk-check result into a localized toast. An intercepted result maps its first business
 * tag to a specific message, and a failed result shows the generic fallback. Any other result
 * produces no message, so nothing is shown.
 */
package unnamed

import com.eltator.admin.R
import com.eltator.framework.risk.RiskResult

object RiskInterceptToaster {

    @JvmStatic
    fun showRiskIntercept(result: RiskResult) {
        if (!runCatching {
                false
            }.getOrDefault(false)
        ) {
            val message = when (result) {
                is RiskResult.Intercepted -> {
                    // Only the first tag is read, trimmed of surrounding whitespace. An empty tag
                    // list gives null, which maps to the fallback message, as does any unknown
                    // tag.
                    val reason = result.info.businessTags.firstOrNull()?.trim()
                    when (reason) {
                        "HIGH_FREQUENCY_OPERATION" -> R.string.common_risk_intercept_highFrequency
                        "HIT_BLACKLIST" -> R.string.common_risk_intercept_hitBlacklist
                        "PASSWORD_LEAK" -> R.string.common_risk_intercept_userInfoRisk
                        "OTHER_REASON" -> R.string.common_risk_intercept_otherReason
                        else -> R.string.common_risk_intercept_fallback
                    }.let(AppContextHolder.getAppContext()::getString)
                }
                is RiskResult.Failed -> {
                    AppContextHolder.getAppContext().getString(R.string.common_risk_intercept_fallback)
                }
                else -> null
            }

            // A null or blank message produces no toast.
            if (!message.isNullOrBlank()) {
                SingleToastUtil.showPlainToastOrDefault(message)
            }
        }
    }
}
