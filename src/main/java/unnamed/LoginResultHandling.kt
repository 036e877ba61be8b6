package unnamed

import com.eltator.shoplineloginsdk.net.ErrorCode
import com.eltator.shoplineloginsdk.net.bean.response.PassResponseData

/**
 * Whether a failed login result is taken over by a flow of its own (multi-factor check, captcha,
 * real-person check, password expiry, risk check) rather than shown as a plain error.
 */
fun isHandledResult(result: LoginError): Boolean = when (result.errorCode) {
    ErrorCode.NEED_MULTI_VERIFY,
    ErrorCode.NEED_CAPTCHA,
    ErrorCode.VERIFY_CAPTCHA_ERROR,
    ErrorCode.NEED_RC_IDENTITY_VERIFY,
    ErrorCode.PWD_HAS_EXPIRED,
    ErrorCode.RISK_INTERCEPT -> true
    else -> false
}

/** Whether the risk check stopped the login: the response carries its failure result. */
fun isRiskResponse(result: LoginError): Boolean =
    (result.data as? PassResponseData)?.failResultFromRisk != null
