/*
 * Shows a confirm dialog with an optional title, content text, a left (cancel) button and a right
 * (confirm) button. onCreateDialog sizes the window to the screen width less a margin, capped at a
 * maximum, and centres it. onViewCreated reads the title and content from the fragment arguments,
 * applies the caller's properties and wires both buttons. The aliases below only forward to the
 * same backing properties. dismissCallback runs from onDismiss whenever the dialog closes.
 */
package com.eltator.common.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.DialogConfirmBinding
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.ScreenUtils
import unnamed.ValueHolder8
import unnamed.switchCheckBox

/**
 * The properties are read once in onViewCreated, so they must be set before the view is created.
 * Either button runs its listener and then closes the dialog.
 */
class ConfirmDialog : BaseDialogFragment<DialogConfirmBinding>() {

    val cancelable3: Boolean = true

    var leftText: String? = null

    var rightText: String? = null

    var leftTextColor: Int? = null

    var boldContent: Boolean = false

    var hideLeftButton: Boolean = false

    var hideContent: Boolean = false

    var dismissCallback: (() -> Unit)? = null

    var rightTextColor: Int? = null

    var rightColorHex: String? = null

    var rightButtonText: String? = null

    /** The action: run by the right button, the one whose words ([rightText]) name it. */
    var leftClickListener: () -> Unit = {
    }

    /** Run by the left (cancel) button. */
    var rightClickListener: () -> Unit = {
    }

    /** Confirm-button callback; when set, the confirm button dismisses the dialog and then runs it. */
    var onConfirm: (() -> Unit)? = null

    /** The same as [onConfirm], under the name some callers use. */
    var onConfirmClick: (() -> Unit)?
        get() = onConfirm
        set(value) {
            onConfirm = value
        }

    /** The same as [onConfirm], under the name the order and shop screens use. */
    var confirmListener: (() -> Unit)?
        get() = onConfirm
        set(value) {
            onConfirm = value
        }

    /** Confirm (right) button text; an alias of [rightText]. */
    var confirmText: String?
        get() = rightText
        set(value) {
            rightText = value
        }

    /** Confirm (right) button colour; an alias of [rightTextColor]. */
    var confirmTextColor: Int?
        get() = rightTextColor
        set(value) {
            rightTextColor = value
        }

    /** Whether the cancel (left) button shows; the inverse of [hideLeftButton]. */
    var showCancelButton: Boolean
        get() = !hideLeftButton
        set(value) {
            hideLeftButton = !value
        }

    /**
     * show and showDialog both delegate to showFromContext.
     */
    fun show(context: Context) {
        showFromContext(context)
    }

    fun showDialog(context: Context) {
        showFromContext(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            val dialogWindow: Window = this

            // The width is the screen width minus a margin, limited to a maximum. Example: if the
            // two conversions give 144 px and 984 px on a 1080 px screen, then 1080 - 144 = 936 is
            // below 984, so the width is 936.
            val dialogWidth =
                ScreenUtils.getScreenSize(dialogWindow.decorView.context)[0].minus(
                    DimensionUtils.dpToPx(0.5f, 48).toInt()
                )
            val maxDialogWidth = DimensionUtils.dpToPx(0.5f, 328).toInt()

            val lp: WindowManager.LayoutParams? = dialogWindow.attributes

            if (lp != null) {
                lp.width = if (dialogWidth > maxDialogWidth) maxDialogWidth else dialogWidth
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER
            }

            dialogWindow.attributes = lp
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 标题和内容
        val title = arguments?.getString("title")
        // Missing content becomes an empty string, which later counts as blank for the padding
        // check.
        val content = arguments?.getString("content") ?: ""
        // 左右按钮
        binding.tvLeft.setOnClickListener {
            rightClickListener()
            dismiss()
        }
        // The confirm button runs leftClickListener, then requests the dismissal, then runs
        // onConfirm.
        binding.tvRight.setOnClickListener {
            leftClickListener()
            dismiss()
            onConfirm?.invoke()
        }
        // A colour string that Color.parseColor rejects falls back to common_main_blue.
        // rightTextColor, applied further down, wins over both.
        rightColorHex?.let {
            try {
                binding.tvRight.setTextColor(Color.parseColor(it))
            } catch (t: Throwable) {
                binding.tvRight.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_main_blue))
            }
        }
        // rightText is applied after this, so it replaces rightButtonText whenever both are set.
        rightButtonText?.let {
            binding.tvRight.text = it
        }

        // 内容
        binding.tvContent.run {
            isVisible = !hideContent
            setText(content)
        }
        // 标题
        title?.let {
            binding.tvTitle.run {
                isVisible = true
                setText(it)
            }

            binding.tvContent.run {
                setTextColor("#474F5E".toColorInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            binding.divider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = DimensionUtils.dpToPx(0.5f, 20).toInt()
            }
        }

        if (hideLeftButton) {
            binding.tvLeft.visibility = View.GONE
        }
        leftText?.let {
            binding.tvLeft.text = it
        }
        rightText?.let {
            binding.tvRight.text = it
        }

        rightTextColor?.let {
            binding.tvRight.setTextColor(it)
        }
        leftTextColor?.let {
            binding.tvLeft.setTextColor(it)
        }

        // When neither the content nor the checkbox text has anything to show, the title gets top
        // padding and the divider moves to the larger margin. This overrides the margin set in the
        // title branch.
        if (binding.tvContent.text.isNullOrBlank() && binding.checkBoxText.text.isNullOrBlank()) {
            binding.tvTitle.setPadding(0, DimensionUtils.dpToPx(0.5f, 12).toInt(), 0, 0)
            binding.divider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = DimensionUtils.dpToPx(0.5f, 32).toInt()
            }
        }
        if(boldContent) {
            binding.tvContent.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            ValueHolder8(Unit)
        }

        // switchCheckBox runs on a later message, once the content view has handled its post.
        binding.tvContent.post {
            binding.checkBoxText.switchCheckBox()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal, whether a button, a cancel or a caller closed the dialog.
        dismissCallback?.let {
            it.invoke()
        }
    }

}
