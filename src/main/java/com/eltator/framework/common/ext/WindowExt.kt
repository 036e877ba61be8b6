package com.eltator.framework.common.ext

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Window set-up for dialogs drawn edge to edge: the content goes behind the system bars, and the
 * dialog's view pads itself by their insets.
 */
object WindowExt {

    /** Lets the window's content extend behind the system bars. */
    fun prepareWindow(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Makes the navigation bar, and with [includeStatusBar] the status bar too, transparent with
     * dark icons, so the dialog shows through them.
     */
    fun adjustSystemBars(window: Window, includeStatusBar: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        window.navigationBarColor = Color.TRANSPARENT
        controller?.isAppearanceLightNavigationBars = true
        if (includeStatusBar) {
            window.statusBarColor = Color.TRANSPARENT
            controller?.isAppearanceLightStatusBars = true
        }
    }
}
