package com.eltator.customer.ui

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The two birthday formats of the customer information screen (its emailLazy / phoneLazy):
 * PHONE reads the stored birthday ("yyyy-MM-dd", as the edit screens write it), EMAIL shows it
 * ("yyyy/MM/dd", as the other dates of the customer pages are shown).
 */
enum class ContactType(val pattern: String) {
    EMAIL("yyyy/MM/dd"),
    PHONE("yyyy-MM-dd")
}

/** The date format of [type]; the information screen creates one of each lazily. */
class ClickHandler<T>(type: ContactType) : SimpleDateFormat(type.pattern, Locale.getDefault())
