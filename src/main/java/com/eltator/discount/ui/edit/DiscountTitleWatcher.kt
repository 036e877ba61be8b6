/*
 * Checks the activity title as it is typed and switches the tip text and color between the empty,
 * over-100-character and normal states. It then stores the trimmed title in the shared view model.
 */
package com.eltator.discount.ui.edit

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.eltator.admin.R
import com.eltator.discount.databinding.DiscountCodeModuleBinding

class DiscountTitleWatcher( private val binding: DiscountCodeModuleBinding,private val module: DiscountCodeModule):TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        val text= p0?.toString()?.trim() ?: ""
        // 输入空
        if (text.isEmpty()) {
            binding.discountTitleTipsTv.setText(R.string.input_activity_title)
            binding.discountTitleTipsTv.setTextColor(Color.parseColor("#F86140"))
        } else if (text.length > 100) {
            binding.discountTitleTipsTv.setText(R.string.activity_title_max_length)
            binding.discountTitleTipsTv.setTextColor(Color.parseColor("#F86140"))
        } else {
            binding.discountTitleTipsTv.setText(R.string.discount_title_tips)
            binding.discountTitleTipsTv.setTextColor(Color.parseColor("#7A8499"))
        }
        // There is no equality check here, so every change is stored and submitted, including one
        // that leaves the title empty.
        module.discountCodeVm.apply {
            defaultActivityName = text
            submit()
        }
    }

}
