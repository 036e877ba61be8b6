package com.eltator.shop.setting.ui

import androidx.fragment.app.Fragment

/** Closes the host activity with the backward transition (the page slides out to the right). */
fun Fragment.finishWithBackAnim() {
    val host = activity ?: return
    host.finish()
    @Suppress("DEPRECATION")
    host.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
}
