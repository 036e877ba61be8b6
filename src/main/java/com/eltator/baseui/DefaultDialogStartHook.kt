/*
 * Default onStart hook for dialog fragments: prepares the dialog window, then pads the content
 * view by the system bar insets, top and bottom for full-height dialogs and bottom only for
 * bottom-gravity ones.
 */
package com.eltator.baseui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.eltator.framework.common.ext.WindowExt
import kotlin.jvm.internal.Lambda

internal object DefaultDialogStartHook : Lambda<Unit>(2), (DialogFragment, View?) -> Unit {
    override fun invoke(dialogFragment: DialogFragment, view: View?) {
        val dialog = dialogFragment.dialog
        // Fragments marked NoDefaultHookDialog, or that have no dialog yet, are left untouched.
        if (dialog == null || dialogFragment is NoDefaultHookDialog) {
            return
        }
        val window = dialog.window ?: return
        WindowExt.prepareWindow(window)
        val gravity = dialog.window?.attributes?.gravity
        val height = dialog.window?.attributes?.height
        // 全屏高度时上下都避开系统栏，底部弹出时只避开底部
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            WindowExt.adjustSystemBars(window, true)
        } else if (gravity == Gravity.BOTTOM) {
            WindowExt.adjustSystemBars(window, false)
        }
        if (view != null) {
            // The listener keeps the height and gravity read here, so later attribute changes
            // don't alter which padding it applies.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val bottom = systemBars.bottom
                if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, bottom)
                } else if (gravity == Gravity.BOTTOM) {
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
                }
                // The insets are consumed, so the view's children don't receive them as well.
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
