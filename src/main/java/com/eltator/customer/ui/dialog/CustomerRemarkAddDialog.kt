/*
 * Presents a full-height dialog for typing a remark of up to 1000 characters, with a live counter
 * after the title that turns red at the limit. The complete button hands the text to onConfirm and
 * dismisses the dialog. Tapping clickView or pressing back opens a ConfirmDialog instead, whose
 * left button closes this dialog without calling onConfirm. onResume focuses the field and asks
 * for the keyboard, and onPause hides the keyboard again. onDestroyView clears the callback, so it
 * must be set again for a new view.
 */
package com.eltator.customer.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.customer.databinding.CustomerRemarkAddDialogBinding
import com.eltator.framework.common.utils.ImeUtil
import unnamed.AppLogger
import unnamed.MaxLengthInputFilter

/**
 * 顾客客户备注
 */
class CustomerRemarkAddDialog : BaseDialogFragment<CustomerRemarkAddDialogBinding>() {

    /**
     * Set by the caller before completion. If it is null, the complete button only dismisses.
     */
    var onConfirm: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the whole display height in pixels, not the height of the activity's window.
        setDialogHeight(Resources.getSystem().displayMetrics.heightPixels)
        val defaultTitle = getString(R.string.Common_Remarks)
        binding.apply {
            clickView.setOnClickListener { showCancelConfirmDialog() }
            remarkEdit.apply {
                // The 1000 cap matches the denominator shown in the counter.
                filters = arrayOf(MaxLengthInputFilter(1000, null))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    // Reads the field's own text instead of s. With a 7-character title and 1000
                    // characters, the red span covers indices 8 to 12, which is "1000", skipping
                    // the full-width parenthesis at index 7.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val textLength = remarkEdit.text?.length ?: 0
                        binding.remarkCountTv.text = SpannableString("$defaultTitle（$textLength/1000）").apply {
                            if (textLength >= 1000) {
                                val mSpan = ForegroundColorSpan(remarkEdit.context.getColor(R.color.order_color_red))
                                setSpan(
                                    mSpan,
                                    defaultTitle.length + 1,
                                    defaultTitle.length + "$textLength".length + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })
                // Setting the text after the watcher is attached fires onTextChanged once, so the
                // counter starts out showing 0/1000.
                setText(null)
            }
            tvComplete.setOnClickListener {
                // An untouched field yields an empty string, not null.
                onConfirm?.invoke(binding.remarkEdit.text.toString())
                dismissAllowingStateLoss()
            }

            // Only the key-up is handled, so one press opens one confirmation, and returning true
            // stops the default back dismissal.
            requireDialog().setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    showCancelConfirmDialog()
                    true
                } else {
                    false
                }
            }

        }
    }

    /**
     * The confirm (right) button dismisses this dialog without calling onConfirm, so the typed
     * text is discarded.
     */
    fun showCancelConfirmDialog() {
        val defaultTitle = getString(R.string.appLive_cancelEdit)
        val content =getString(R.string.appLive_cancelEdit1)
        // Dismisses this remark dialog itself, so the typed text is lost because onConfirm is
        // never called.
        var leftClick = {
            dismissAllowingStateLoss()
        }
        ConfirmDialog().apply {
            arguments = Bundle().apply {
                defaultTitle?.let { putString("title", defaultTitle) }
                putString("content", content)
            }
            this.leftClickListener = leftClick
            showFromContext(this@CustomerRemarkAddDialog.requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, completing on a recreated view reaches no caller unless onConfirm is
        // assigned again.
        onConfirm = null
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden with the field's own window token, and clearFocus lets onResume's
        // requestFocus start from an unfocused field.
        binding.remarkEdit.apply {
            // 隐藏软键盘
            AppLogger.tag("ImeUtil")
            AppLogger.d("hideIME")
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
            clearFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.remarkEdit.apply {
            // Puts the cursor after any existing text before the delayed keyboard request.
            requestFocus()
            setSelection(text?.length ?: 0)
            ImeUtil.showImeDelayed(context, this, 200L)
        }
    }

}
