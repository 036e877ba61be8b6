/*
 * Activity result contract that starts RiskChallengeActivity with the session id, URL and serial
 * number as extras. It turns the screen's result into a RiskResult. The risk_result_type extra
 * selects a verified, cancelled or failed outcome. Missing or unrecognized names fall back to a
 * default reason or failure code rather than throwing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.eltator.framework.risk.RiskCancelReason
import com.eltator.framework.risk.RiskFailureCode
import com.eltator.framework.risk.RiskResult
import com.eltator.framework.risk.RiskVerifyType
import com.eltator.framework.risk.internal.web.RiskChallengeActivity

internal class RiskChallengeContract : ActivityResultContract<RiskChallengeInput, RiskResult>() {

    override fun createIntent(context: Context, input: RiskChallengeInput): Intent {
        return Intent(context, RiskChallengeActivity::class.java).apply {
            putExtra("risk_session_id", input.sessionId)
            putExtra("risk_url", input.url)
            putExtra("risk_serial_no", input.serialNo)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): RiskResult {
        // Any result code other than RESULT_OK, such as RESULT_CANCELED, or a result with no data
        // intent, is reported as a system-back cancel.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return RiskResult.Cancelled(RiskCancelReason.SYSTEM_BACK)
        }

        // A missing or unrecognized result type becomes an UNKNOWN failure.
        return when (intent.getStringExtra("risk_result_type")) {
            "verified" -> {
                val token = intent.getStringExtra("risk_token").orEmpty()
                val serialNo = intent.getStringExtra("risk_serial_no").orEmpty()
                // Verification needs both a non-blank token and a non-blank serial number. The
                // token is checked first, so when both are blank the failure is EMPTY_TOKEN, not
                // BRIDGE_ERROR.
                when {
                    token.isBlank() -> RiskResult.Failed(RiskFailureClassifier.classify(RiskFailureCode.EMPTY_TOKEN))
                    serialNo.isBlank() -> RiskResult.Failed(RiskFailureClassifier.classify(RiskFailureCode.BRIDGE_ERROR))
                    else -> RiskResult.Verified(
                        RiskVerification(
                            verifyType = RiskVerifyType.TWO_FACTOR,
                            token = token,
                            serialNo = serialNo,
                            message = null
                        )
                    )
                }
            }

            "cancelled" -> {
                val reasonName = intent.getStringExtra("risk_cancel_reason")
                // The name must exactly match a RiskCancelReason constant; valueOf throws
                // otherwise, and runCatching turns that into the H5_CANCEL default, as it does for
                // a missing extra.
                val reason = reasonName?.let {
                    runCatching { RiskCancelReason.valueOf(it) }.getOrNull()
                } ?: RiskCancelReason.H5_CANCEL
                RiskResult.Cancelled(reason)
            }

            "failed" -> {
                val failureName = intent.getStringExtra("risk_failure_code")
                // A missing failure name, or one that matches no RiskFailureCode constant, is
                // classified as UNKNOWN.
                val failureCode = failureName?.let {
                    runCatching { RiskFailureCode.valueOf(it) }.getOrNull()
                } ?: RiskFailureCode.UNKNOWN
                RiskResult.Failed(RiskFailureClassifier.classify(failureCode))
            }

            else -> RiskResult.Failed(RiskFailureClassifier.classify(RiskFailureCode.UNKNOWN))
        }
    }
}
