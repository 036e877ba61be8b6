package com.eltator.framework.risk

import unnamed.RiskFailure
import unnamed.RiskInterceptInfo
import unnamed.RiskVerification

/** Public result delivered through each checkpoint's `BooleanCallback`. */
sealed interface RiskResult {
    /** Indicates that no risk intervention is needed. */
    data object Pass : RiskResult

    /** Carries a successful risk-token verification payload. */
    data class Verified(val verification: RiskVerification) : RiskResult

    /** Carries a normalized SDK failure. */
    data class Failed(val failure: RiskFailure) : RiskResult

    /** Represents a user-cancelled interaction. */
    data class Cancelled(val reason: RiskCancelReason) : RiskResult

    /** Indicates that the request was intercepted, with the interception details. */
    data class Intercepted(val info: RiskInterceptInfo) : RiskResult
}
