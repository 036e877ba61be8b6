/*
 * Sorts risk failure codes into retryable and non-retryable.
 */
package unnamed

import com.eltator.framework.risk.RiskFailureCode

object RiskFailureClassifier {
    private val retryableCodes = setOf(
        RiskFailureCode.NETWORK_ERROR,
        RiskFailureCode.TIMEOUT,
        RiskFailureCode.PAGE_LOAD_FAILED,
        RiskFailureCode.BRIDGE_ERROR,
        RiskFailureCode.UNKNOWN
    )

    fun classify(code: RiskFailureCode): RiskFailure {
        // Only the five codes in retryableCodes are retryable; any other code yields retryable =
        // false.
        return RiskFailure(code = code, retryable = code in retryableCodes)
    }
}
