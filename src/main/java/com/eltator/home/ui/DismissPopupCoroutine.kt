/*
 * Suspends with DelayUtils.delay(5000L), then dismisses the popup passed to the constructor.
 */
package com.eltator.home.ui

import unnamed.DelayUtils
import unnamed.TitleDescPopup

class DismissPopupCoroutine(private val popup: TitleDescPopup) {
    suspend fun run() {
        DelayUtils.delay(5000L)
        popup.dismiss()
    }
}
