/*
 * Shows a text input dialog. The title and hint come from the arguments bundle, while the button
 * texts, the right button's color and the callbacks are set on the instance. Tapping the left
 * button passes the entered text to onLeftClickListener and clears onResultListener before
 * dismissing. The right button only dismisses, and onDismiss then passes the text to
 * onResultListener. onResultListener is cleared after use, so it fires at most once.
 */
package com.eltator.common.ui

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonEditDialogBinding
import unnamed.AppContextHolder
import unnamed.DimensionUtils

/**
 * 输入对话框。
 */
class CommonEditDialog : BaseDialogFragment<CommonEditDialogBinding>() {
    internal var leftText: String? = null
    internal var rightText: String? = null
    internal var rightTextColor: String? = null
    /**
     * When true, the left button is hidden and its click handler returns early.
     */
    internal var hideLeft = false
    internal var onLeftClickListener: ((String) -> Unit) = {}
    /**
     * Nullable so it can be cleared once it has run; when it is null, onDismiss reports nothing.
     */
    internal var onResultListener: ((String) -> Unit)? = {}

    /** Whether back / outside touches may dismiss the dialog (DialogFragment.isCancelable). */
    var dialogCancelable: Boolean
        get() = isCancelable
        set(value) {
            isCancelable = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setWrapContentSize()
        val title = arguments?.getString("title")
        val hint = arguments?.getString("hint") ?: ""
        val binding = binding

        binding.tvLeft.setOnClickListener {
            if (hideLeft) {
                return@setOnClickListener
            }
            val result = binding.etText.text?.toString() ?: ""
            onLeftClickListener(result)
            // Cleared before dismissing so that the onDismiss that follows does not report the
            // same text a second time as a result.
            onResultListener = null
            dismissAllowingStateLoss()
        }
        // No listener is called here; onDismiss then hands the field's text to onResultListener if
        // it is still set.
        binding.tvRight.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // A null rightTextColor keeps the layout's color. A string that Color.parseColor rejects
        // makes it throw, and the button gets common_main_blue instead.
        rightTextColor?.apply {
            try {
                binding.tvRight.setTextColor(Color.parseColor(this))
            } catch (t: Throwable) {
                binding.tvRight.setTextColor(
                    AppContextHolder.getAppContext().resources.getColor(R.color.common_main_blue)
                )
            }
        }

        binding.etText.setHint(hint)

        // The title is only in the arguments when create got a non-null title; then the title view
        // is shown and the divider's top margin is reset.
        title?.also {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
            val lp = binding.divider.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = DimensionUtils.dpToPx(0.5F, 20).toInt()
            binding.divider.layoutParams = lp
        }

        if (hideLeft) {
            binding.tvLeft.visibility = View.GONE
        }
        leftText?.also {
            binding.tvLeft.text = leftText
        }
        rightText?.also {
            binding.tvRight.text = rightText
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including back or outside touches when the dialog is
        // cancelable. The text is read before super.onDismiss.
        onResultListener?.invoke(binding.etText.text.toString())
        onResultListener = null
        super.onDismiss(dialog)
    }


    companion object Creator {
        /**
         * 创建输入对话框。
         *
         * @param title 标题
         * @param hint 输入框提示
         *
         * @return 对话框
         */
        fun create(title: String?,
                   hint: String): CommonEditDialog {
            // A null title is left out of the bundle, so getString("title") yields null; both
            // listeners start as no-ops.
            return CommonEditDialog().apply {
                arguments = Bundle().apply {
                    title?.also {
                        putString("title", it)
                    }
                    putString("hint", hint)
                }
                onLeftClickListener = {}
                onResultListener = {}
            }
        }
    }
}
