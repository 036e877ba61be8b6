package unnamed

import com.eltator.login.model.LoginRiskFallbackReason

/**
 * What the login screen shows for a sign-in stopped by the risk check: the text key of the
 * message, whether it stops the login (the password must be changed first: shown as a blocking
 * error) or is only a note under the fields, and why the generic message was used, if it was.
 */
data class RiskFallbackResult(
    @JvmField val messageKey: String,
    @JvmField val intercept: Boolean = false,
    @JvmField val fallbackReason: LoginRiskFallbackReason? = null,
)
