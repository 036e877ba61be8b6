/*
 * Keeps the step-4 remark counter, in the form "length/300", in step with the text.
 */
package com.eltator.shop.setting.ui

import android.text.Editable
import android.text.TextWatcher
import com.eltator.shop.databinding.ShopLogoffStep4FragmentBinding

class RemarkTextWatcher(
    private val binding: ShopLogoffStep4FragmentBinding
): TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(s: Editable?) {

        // A null Editable counts as 0. Length counts UTF-16 chars, so one emoji can add 2.
        val text = s?.toString() ?: ""
        binding.remarkSize.text = "${text.length}/300"
    }
}
