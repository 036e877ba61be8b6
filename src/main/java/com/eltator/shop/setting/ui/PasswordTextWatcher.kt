/*
 * Resets the step-1 password field after every edit: the container returns to shop_logoff_edit_bg
 * and the password warning is hidden, which is why the fragment clears the field before it shows a
 * new error.
 */
package com.eltator.shop.setting.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding

class PasswordTextWatcher(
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

    override fun afterTextChanged(s: Editable?) {
        binding.passwordLayout.setBackgroundResource(R.drawable.shop_logoff_edit_bg)
        binding.passwordWarnTv.isVisible = false
    }
}
