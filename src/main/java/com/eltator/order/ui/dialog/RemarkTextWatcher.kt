/*
 * Rebuilds the remark dialog's title as "<label>（n/50）" on every text change, where n is the
 * current length of the EditText. When n reaches 50, the digits of n are coloured with
 * R.color.order_color_red. The span starts one past the label to skip the full-width "（". For a
 * 6-character label and 50 characters, the span covers indices 7 to 9, which is "50".
 */
package com.eltator.order.ui.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText

import com.eltator.admin.R
import com.eltator.order.databinding.OrderDialogOrderRemarkBinding

class RemarkTextWatcher(val editText: EditText, val binding: OrderDialogOrderRemarkBinding, val baseText: String) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = editText.text ?: ""
        val textLength = text.length
        binding.orderDialogOrderRemarkTitle.text = SpannableString("$baseText（${textLength}/50）").apply {
            if (textLength >= 50) {
                setSpan(
                    ForegroundColorSpan(editText.context.getColor(R.color.order_color_red)), baseText.length + 1,
                    baseText.length + 1 + textLength.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
