package com.eltator.common.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/**
 * Shows [message] in a confirm dialog with only its confirm button (a message box); nothing is
 * shown for an empty message.
 */
fun FragmentManager.showMessageBoxAlert(message: String?) {
    if (message.isNullOrEmpty()) return
    val dialog = ConfirmDialog()
    dialog.arguments = Bundle().apply { putString("content", message) }
    dialog.hideLeftButton = true
    dialog.show(this, "MessageBoxAlert")
}
