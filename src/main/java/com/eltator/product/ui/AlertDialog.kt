package com.eltator.product.ui

import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes
import unnamed.AppContextHolder

/**
 * A message dialog of the product screens: its [contents] are shown one per line, with up to two
 * buttons set by [setButtons]. Made by [Factory.build].
 */
class AlertDialog private constructor(
    private val context: Context,
    private val contents: Array<out CharSequence>,
) {
    private var dialog: Dialog? = null
    private var negativeText: CharSequence? = null
    private var onNegative: (() -> Unit)? = null
    private var positiveText: CharSequence? = null
    private var onPositive: (() -> Unit)? = null

    /** The left (cancel) and right (confirm) buttons and what each does. */
    fun setButtons(
        negativeText: CharSequence,
        onNegative: () -> Unit,
        positiveText: CharSequence,
        onPositive: () -> Unit,
    ) {
        this.negativeText = negativeText
        this.onNegative = onNegative
        this.positiveText = positiveText
        this.onPositive = onPositive
    }

    fun show() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(contents.joinToString("\n"))
        negativeText?.let { text -> builder.setNegativeButton(text) { _, _ -> onNegative?.invoke() } }
        positiveText?.let { text -> builder.setPositiveButton(text) { _, _ -> onPositive?.invoke() } }
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    object Factory {
        fun build(context: Context, contents: Array<out CharSequence>): AlertDialog = AlertDialog(context, contents)
    }
}

/** The app string [resId]. */
fun str(@StringRes resId: Int): String = AppContextHolder.getAppContext().getString(resId)
