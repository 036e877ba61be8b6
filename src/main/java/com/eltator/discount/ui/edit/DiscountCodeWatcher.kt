/*
 * Checks the discount code as it is typed and shows a tip when the trimmed text is empty or longer
 * than 25 characters. It then pushes the trimmed code into the shared view model.
 */
package com.eltator.discount.ui.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.eltator.admin.R
import com.eltator.discount.databinding.DiscountCodeModuleBinding

class DiscountCodeWatcher(private val binding: DiscountCodeModuleBinding, private val module: DiscountCodeModule) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        val text = p0?.toString()?.trim() ?: ""
        if (text.isEmpty()) {
            binding.discountCodeTipsTv.visibility = View.VISIBLE
            binding.discountCodeTipsTv.setText(R.string.discount_code_empty)
        } else if (text.length > 25) {
            binding.discountCodeTipsTv.visibility = View.VISIBLE
            binding.discountCodeTipsTv.setText(R.string.activity_code_max_length)
        } else {
            binding.discountCodeTipsTv.visibility = View.GONE
        }
        module.discountCodeVm.apply {
            // The check skips submit when trimming leaves the stored value unchanged; for example,
            // typing a trailing space after "AB" still gives "AB".
            if (getPromotionCode().value != text) {
                getPromotionCode().value = text
                submit()
            }
        }
    }
}
