/*
 * Shows a dialog listing discount types, with a title and set of rows that depend on categoryType.
 * onCreate reads categoryType from the "discount_category" argument, and onViewCreated reads it
 * later. onViewCreated sizes the dialog to its content, picks the title, and binds four rows that
 * are shown for every category. For AUTO_DISCOUNT it also shows and binds three more rows along
 * with their dividers. Each row gets a DiscountTypeClickListener built from this dialog and its
 * own index, 0 to 6, and nothing in this class calls chooseCallback.
 */
package com.eltator.discount.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountAddDialogBinding
import com.eltator.discount.ui.DiscountTypeSelectAction

import unnamed.DiscountTypeClickListener
import unnamed.bind
import unnamed.DimensionUtils

class DiscountChooseDialog : BaseDialogFragment<DiscountAddDialogBinding>() {

    var chooseCallback: DiscountTypeSelectAction? = null

    var categoryType: DiscountCategoryType? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.run {
            // Any category other than AUTO_DISCOUNT, including null, gets the general title.
            tvTitle.text = if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                DimensionUtils.getString(R.string.auto_discount_choose_add)
            } else {
                DimensionUtils.getString(R.string.discount_choose_add)
            }
            percentage.bind(DiscountTypeClickListener(this@DiscountChooseDialog, 0))
            fixedAmount.bind(DiscountTypeClickListener(this@DiscountChooseDialog, 1))
            buyXFreeY.bind(DiscountTypeClickListener(this@DiscountChooseDialog, 2))
            free.bind(DiscountTypeClickListener(this@DiscountChooseDialog, 3))
            // For other categories the three extra rows keep the visibility set by the layout and
            // get no listener, so indices 4 to 6 are only bound for automatic discounts.
            if (categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                buyMDiscount.isVisible = true
                buyMDiscountDivider.isVisible = true
                buyMDiscount.bind(DiscountTypeClickListener(this@DiscountChooseDialog, 4))
                freeMinPrice.isVisible = true
                freeMinPriceDivider.isVisible = true
                freeMinPrice.bind(DiscountTypeClickListener(this@DiscountChooseDialog, 5))
                buyMFreeN.isVisible = true
                buyMFreeNDivider.isVisible = true
                buyMFreeN.bind(DiscountTypeClickListener(this@DiscountChooseDialog, 6))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the current category when the argument is missing or of another type.
        arguments?.let {
            val category = it.get("discount_category")
            categoryType = category as? DiscountCategoryType ?: categoryType
        }
        // categoryType is set here, before the view exists, so onViewCreated already sees the
        // argument's value.
        super.onCreate(savedInstanceState)
    }
}
