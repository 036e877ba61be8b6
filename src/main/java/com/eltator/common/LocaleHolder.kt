/*
 * Captures the default Locale once, when the object is first accessed.
 */
package com.eltator.common

import java.util.Locale

object LocaleHolder {
    val systemLocale: Locale = Locale.getDefault()
}
