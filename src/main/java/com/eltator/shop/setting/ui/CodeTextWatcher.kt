/*
 * Clears the step-1 code error after every edit: the code container goes back to the
 * shop_focuse_bg drawable and the code warning is hidden.
 */
package com.eltator.shop.setting.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding

class CodeTextWatcher(
    private val binding: ShopLogoffStep1FragmentBinding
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

    /**
     * Runs on every edit, including edits made in code, whatever the field's focus.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.codeLayout.setBackgroundResource(R.drawable.shop_focuse_bg)
        binding.codeWarnTv.isVisible = false
    }
}
