/*
 * Holds WhatsApp error code strings, and each constant's value equals its own name.
 */
package com.eltator.messagecenter2.model

object WhatsAppError{
    const val WA_INTERACTION_PASS_HOUR_24 = "WA_INTERACTION_PASS_HOUR_24"
    const val WA_NO_QUOTA = "WA_NO_QUOTA"
    const val WA_RISK_CHECK_FAIL = "WA_RISK_CHECK_FAIL"
    const val WA_MESSAGE_BALANCE = "WA_MESSAGE_BALANCE"
    const val WA_NO_OPT_IN = "WA_NO_OPT_IN"
}
