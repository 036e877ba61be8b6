package com.eltator.shop.setting.ui

import androidx.fragment.app.Fragment
import com.eltator.common.ui.ConfirmDialog
import unnamed.SingleToastUtil

/**
 * Shows [message] as a toast of the app named by [titleRes] (a toast has no title line, so the
 * title is only its source); a null or empty message shows nothing.
 */
@Suppress("FunctionName")
fun Fragment.sl_toast(titleRes: Int, message: String?) {
    if (message.isNullOrEmpty()) return
    SingleToastUtil.showPlainToastOrDefault(message)
}

/**
 * Shows a one-button message dialog: [title] (none when empty), [message], and [okText] on the
 * button; [onDismiss] runs when the dialog goes away.
 */
fun Fragment.message(title: String, message: String, okText: String, onDismiss: () -> Unit) {
    val dialog = ConfirmDialog()
    dialog.arguments = android.os.Bundle().apply {
        if (title.isNotEmpty()) putString("title", title)
        putString("content", message)
    }
    dialog.hideLeftButton = true
    dialog.rightButtonText = okText
    dialog.dismissCallback = onDismiss
    dialog.showFromContext(requireContext())
}
