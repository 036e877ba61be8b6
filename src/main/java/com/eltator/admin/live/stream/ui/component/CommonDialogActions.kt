package com.eltator.admin.live.stream.ui.component

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.eltator.core.arch.app.dialog.ai.AlertDialogButton

/** A dialog a button handler can close. */
interface IDialog {
    fun dismiss()
}

/** The text block of an alert: a title, from a string resource. */
class AlertInfoSpec {
    var titleResource: Int = 0
}

/** One button of an alert. */
class AlertButtonSpec {
    var titleResource: Int = 0
    var style: AlertDialogButton.Style = AlertDialogButton.Style.INFO
    var clickListener: ((IDialog) -> Unit)? = null
}

/** The content of an alert, built by [CommonDialogActions.safeAlert]. */
class AlertSpec {
    val infos = ArrayList<AlertInfoSpec>()
    val buttons = ArrayList<AlertButtonSpec>()

    fun addInfo(block: AlertInfoSpec.() -> Unit) {
        infos.add(AlertInfoSpec().apply(block))
    }

    fun addButton(block: AlertButtonSpec.() -> Unit) {
        buttons.add(AlertButtonSpec().apply(block))
    }
}

/** Alerts shown over a screen. */
object CommonDialogActions {
    /**
     * Shows an alert built by [block] over [fragment], if it is still attached. The important
     * button is the positive one; other buttons are negative (first) and neutral (second).
     */
    fun safeAlert(fragment: Fragment, block: AlertSpec.() -> Unit) {
        val context = fragment.context ?: return
        if (!fragment.isAdded) return
        val spec = AlertSpec().apply(block)
        val builder = AlertDialog.Builder(context)
        spec.infos.firstOrNull()?.takeIf { it.titleResource != 0 }?.let { builder.setMessage(it.titleResource) }
        lateinit var handle: IDialog
        var plain = 0
        spec.buttons.forEach { button ->
            val listener = android.content.DialogInterface.OnClickListener { _, _ ->
                button.clickListener?.invoke(handle) ?: handle.dismiss()
            }
            if (button.style == AlertDialogButton.Style.IMPORTANCE) {
                builder.setPositiveButton(button.titleResource, listener)
            } else if (plain++ == 0) {
                builder.setNegativeButton(button.titleResource, listener)
            } else {
                builder.setNeutralButton(button.titleResource, listener)
            }
        }
        val dialog = builder.create()
        handle = object : IDialog {
            override fun dismiss() = dialog.dismiss()
        }
        dialog.show()
    }
}

/** The screen that hosts the live components and handles closing the live. */
interface FullscreenStreamFragment {
    fun onCloseLiveClicked()
    fun onCloseLiveEndClicked()

    /** The live the screen hosts (its data and stream size), or null before it is known. */
    fun getBaseHostModel(): LiveHostModel?
}
