/*
 * Shows a small options dialog sized to its content, in which only the discount-select row gets a
 * listener, built from this dialog with index 2. The category read from the "discount_category"
 * argument in onCreate only changes that row's label, and nothing in this class calls
 * moreCallback.
 */
package com.eltator.discount.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountListMoreDialogBinding

import unnamed.bind
import unnamed.SwitchAction
import unnamed.DateConfirmClickListener

class DiscountListMoreDialog : BaseDialogFragment<DiscountListMoreDialogBinding>() {

    var moreCallback: SwitchAction? = null

    var categoryType: DiscountCategoryType? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.run {
            // For any other category, including null, the label from the layout stays.
            if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                tvSelectDiscount.setText(R.string.auto_discount_select)
            }
            selectDiscountCodeItem.bind(DateConfirmClickListener(this@DiscountListMoreDialog, 2))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the current category when the argument is missing or of another type.
        arguments?.let {
            val category = it.get("discount_category")
            categoryType = category as? DiscountCategoryType ?: categoryType
        }
        super.onCreate(savedInstanceState)
    }
}
