/*
 * Turns a store basic-setting update result into a user-facing failure, or null when none should
 * be shown. Challenge punish types stop early. Otherwise the logo, store name and email codes are
 * mapped to validation errors in that order, and business tags may pick an intercept message. The
 * email-highlight flag is reported with the result.
 */
package com.eltator.shop.setting.models

import com.eltator.admin.R
import com.eltator.shop.setting.models.BasicSettingValidationError.*

object BasicSettingRiskMapper {

    fun resolve(result: StoreBasicSettingUpdateResult): BasicSettingBusinessFailure? {
        val hitPunishType = result.hitPunishType?.trim()
        if (hitPunishType in BasicSettingRiskContract.CHALLENGE_TYPES) return null

        // A non-empty customer email list sets the highlight flag by itself, which later forces
        // the generic message unless an intercept message applies.
        var highlightEmail = !result.customerEmail.isNullOrEmpty()
        var firstFieldError: BasicSettingValidationError? = null

        // An unmapped or missing field code highlights the email; otherwise the first mapped error is kept.
        fun resolveField(
            codes: List<String?>?,
            mapping: Map<String, BasicSettingValidationError>,
        ) {
            if (codes.isNullOrEmpty()) return
            val first = codes.firstOrNull { it != null && it in BasicSettingRiskContract.FIELD_CODES }
            val error = first?.let { mapping[it] }
            if (error == null) {
                highlightEmail = true
                return
            }
            if (firstFieldError == null) firstFieldError = error
        }

        // Logo is resolved first, so its error wins over name and email errors when several fields
        // are hit.
        resolveField(result.logo, mapOf("LOGO_VIOLATION_ERROR" to LOGO_VIOLATION))

        resolveField(result.storeName, mapOf("NAME_VIOLATION_ERROR" to NAME_VIOLATION))

        resolveField(
            result.email,
            mapOf(
                "EMAIL_FORMAT_ERROR" to EMAIL_INVALID,
                "MAILBOX_MX_ERROR" to EMAIL_MX_ERROR,
            ),
        )

        // Blank and repeated tags are dropped; for ["", "OTHER_REASON"] the first usable code
        // becomes OTHER_REASON.
        val businessStrategyCodes = result.otherHitBusinessTags
            .orEmpty()
            .filterNot { it.isNullOrBlank() }
            .distinct()
        val hasFieldRisk = !result.email.isNullOrEmpty() ||
            !result.storeName.isNullOrEmpty() ||
            !result.logo.isNullOrEmpty() ||
            !result.customerEmail.isNullOrEmpty()

        if (!hasFieldRisk && businessStrategyCodes.isEmpty() &&
            result.otherHitBusinessTags.isNullOrEmpty() && hitPunishType != "intercept"
        ) return null
        // With only common risk tags and no field or business hits, no failure is returned even
        // under intercept.
        if (!hasFieldRisk && result.otherHitBusinessTags.isNullOrEmpty() && result.commonRiskTags().isNotEmpty()) return null

        // An intercept takes its message from the first business code. When field risk is present
        // it also needs some business tag, so pure field hits fall through to the field message.
        val fallbackMessage: Int? = if (hitPunishType == "intercept" &&
            (result.otherHitBusinessTags?.isNotEmpty() == true || hasFieldRisk != true)
        ) {
            val primary = businessStrategyCodes.firstOrNull()
            when (primary) {
                "HIGH_FREQUENCY_OPERATION" -> R.string.common_risk_intercept_highFrequency
                "OTHER_REASON" -> R.string.common_risk_intercept_otherReason
                else -> R.string.common_risk_intercept_fallback
            }
        } else {
            null
        }

        return BasicSettingBusinessFailure(
            messageRes = when {
                fallbackMessage != null -> fallbackMessage
                // Field errors surface only when no unmapped code was seen and customer email was
                // empty. For example, email ["MAILBOX_MX_ERROR"] alone yields the MX message, if
                // that code is in FIELD_CODES.
                !highlightEmail == true -> firstFieldError?.messageRes ?: R.string.common_risk_intercept_fallback
                else -> R.string.common_risk_intercept_fallback
            },
            hasUnsupportedFieldCode = highlightEmail,
        )
    }
}
