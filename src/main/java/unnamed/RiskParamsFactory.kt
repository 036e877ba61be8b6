/*
 * Turns risk check data into an interception decision. It returns a verification challenge when
 * the hit message and the serial number both hold text, and a pass otherwise.
 */
package unnamed

import com.eltator.framework.risk.RiskVerifyType

object RiskParamsFactory {

    fun createVerifyResult(riskInfo: RiskInfo, scene: CaptchaEditScene, verifyType: RiskVerifyType): InterceptResult {
        val hitMsg = riskInfo.hitPunish
        val serialNo = riskInfo.serialNo
        val sceneCode = "BAPPEEdit"

        // Each value is trimmed first. A null or whitespace-only value returns Pass at once, so a
        // challenge always carries trimmed, non-empty fields.
        val hitMsgNullable = hitMsg.trimToNull() ?: return InterceptResult.Pass
        val serialNoNullable = serialNo.trimToNull() ?: return InterceptResult.Pass
        val sceneCodeNullable = sceneCode.trimToNull() ?: return InterceptResult.Pass
        return InterceptResult.Challenge(
            ChallengeRequest(
                verifyType,
                serialNoNullable,
                hitMsgNullable,
                sceneCodeNullable
            )
        )
    }

    /**
     * Null or blank text gives null; otherwise the trimmed text is returned, so "  X1 " gives
     * "X1".
     */
    fun String?.trimToNull(): String? {
        return if (this != null) {
            val trim = trim().toString()
            if (trim.isNotEmpty()) {
                trim
            } else null
        } else null
    }
}
