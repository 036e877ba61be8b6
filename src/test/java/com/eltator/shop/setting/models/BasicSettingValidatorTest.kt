/*
 * Checks BasicSettingValidator against one saved form. validate returns the first rule a form
 * breaks, or null when it passes. buildRequest compares an edited form with the saved one and
 * returns a body holding only the changed fields, or null when nothing would be sent.
 */
package com.eltator.shop.setting.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The shop's basic settings form: what blocks a save, and what a save sends. */
class BasicSettingValidatorTest {

    private val saved = BasicSettingForm("s1", "Harbour Coffee", "logo-1", "owner@example.com", "Asia/Taipei", 1L)

    @Test
    fun firstFailingRuleIsReported() {
        assertEquals(BasicSettingValidationError.NAME_REQUIRED, BasicSettingValidator.validate(saved.copy(name = "   ")))
        // The email is blanked here too, so NAME_TOO_LONG coming back shows that the name rules
        // are checked before the email rules.
        assertEquals(BasicSettingValidationError.NAME_TOO_LONG, BasicSettingValidator.validate(saved.copy(name = "n".repeat(51), email = "")))
        assertEquals(BasicSettingValidationError.EMAIL_REQUIRED, BasicSettingValidator.validate(saved.copy(email = " ")))
        assertEquals(BasicSettingValidationError.EMAIL_INVALID, BasicSettingValidator.validate(saved.copy(email = "owner.example.com")))
        assertEquals(BasicSettingValidationError.TIMEZONE_REQUIRED, BasicSettingValidator.validate(saved.copy(timezone = "")))
        // Fifty characters inside surrounding spaces pass, so the length limit of 50 applies to
        // the trimmed name.
        assertNull(BasicSettingValidator.validate(saved.copy(name = " ${"n".repeat(50)} ")))
    }

    @Test
    fun requestCarriesOnlyChangedFieldsAndEditableStatus() {
        // A name that differs only by surrounding spaces counts as unchanged, so no request is
        // built.
        assertNull(BasicSettingValidator.buildRequest(saved, saved.copy(name = " Harbour Coffee ")))

        val body = BasicSettingValidator.buildRequest(saved, saved.copy(email = "shop@example.com", status = 2L))!!
        assertEquals("shop@example.com", body.email)
        assertEquals(2L, body.status)
        assertNull(body.name)
        assertNull(body.timezone)

        // A frozen shop can't be set from the app: the status is dropped, and with it the request.
        assertNull(BasicSettingValidator.buildRequest(saved, saved.copy(status = 5L)))
    }
}
