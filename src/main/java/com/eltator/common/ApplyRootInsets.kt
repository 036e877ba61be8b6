package com.eltator.common

import android.app.Activity
import android.view.View
import com.eltator.common.view.SystemBar

// Pads the view by the top and bottom system bar insets of the activity's window.
private suspend fun applyRootInsetsOld(activityContext: Activity, view: View) {
    // Nothing changes when the window or its height is null; left and right padding are kept.
    SystemBar.getHeight(activityContext.window?.decorView?.rootView)?.let { insetHeight ->
        view.setPadding(view.paddingLeft, insetHeight.top, view.paddingRight, insetHeight.bottom)
    }
}
suspend fun Activity.applyRootInsets(rootView: View) {
    return applyRootInsetsOld(this, rootView)
}
