/*
 * Pairs a risk failure code with a flag saying whether the failure is retryable.
 */
package unnamed

import com.eltator.framework.risk.RiskFailureCode

data class RiskFailure(
    val code: RiskFailureCode,
    val retryable: Boolean,
) {
    override fun toString(): String =
        "RiskFailure(code=" +
            "$code, retryable=$retryable)"
}
