/*
 * Checks a basic-setting form locally and builds a partial update body holding only the fields
 * that differ from a baseline form. Validation reports the first failing rule in a fixed order,
 * and the request builder returns null when nothing changed.
 */
package com.eltator.shop.setting.models

import com.eltator.shop.setting.models.BasicSettingValidationError.*

/**
 * 基础设置：仅基础信息字段（用于校验与提交 body）。
 */
object BasicSettingValidator {

    private val emailRegex = Regex("^([\\w.+-]+)@([\\w.-]+)\\.([\\w.-]+)$")

    fun buildRequest(
        baseline: BasicSettingForm,
        draft: BasicSettingForm,
    ): StoreBasicSettingUpdateDTO? {
        // Names and emails are compared after trimming, so adding only surrounding spaces does not
        // count as a change.
        val nextName = draft.name.trim().toString()
        val nextEmail = draft.email.trim().toString()
        val origName = baseline.name.trim().toString()
        val origEmail = baseline.email.trim().toString()
        // A changed status is sent only when StoreStatusDisplay marks it editable; otherwise it is
        // left out, which can leave the body empty.
        val body = StoreBasicSettingUpdateDTO(
            name = nextName.takeIf { it != origName },
            standardLogo = draft.logoUrl.takeIf { it != baseline.logoUrl },
            email = nextEmail.takeIf { it != origEmail },
            timezone = draft.timezone.takeIf { it != baseline.timezone },
            status = draft.status.takeIf { it != baseline.status }
                ?.takeIf { StoreStatusDisplay.from(it)?.editable == true },
        )
        val touched = body.name != null ||
            body.standardLogo != null ||
            body.email != null ||
            body.timezone != null ||
            body.status != null
        // Null here means there is nothing to submit.
        return body.takeIf { touched }
    }

    fun validate(form: BasicSettingForm): BasicSettingValidationError? {
        val name = form.name.trim().toString()
        val email = form.email.trim().toString()
        return when {
            name.isEmpty() -> NAME_REQUIRED
            // Limits apply to trimmed text, so a 51-character name fails but padding spaces never
            // count.
            name.length > 50 -> NAME_TOO_LONG
            email.isEmpty() -> EMAIL_REQUIRED
            email.length > 100 -> EMAIL_TOO_LONG
            !email.matches(emailRegex) -> EMAIL_INVALID
            form.timezone.isBlank() -> TIMEZONE_REQUIRED
            else -> null
        }
    }
}
