package com.eltator.analysis.ui.vb.overview

import android.view.Gravity
import com.eltator.baseui.view.DashLineTextView
import kotlinx.coroutines.delay
import unnamed.TitleDescPopup

// Shows the popup below the view and dismisses it again after five seconds.
private suspend fun showWindow(window: TitleDescPopup, view: DashLineTextView) {
    window.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
    // If the coroutine is cancelled during this delay, dismiss is never reached.
    delay(5000)
    window.dismiss()
}

/** Java's entry (HotProductTipRunnable): [showWindow] in a main-thread coroutine. */
fun launchShowWindow(window: TitleDescPopup, view: DashLineTextView) =
    com.eltator.framework.common.ext.CommonExt.launchCoroutine { showWindow(window, view) }
