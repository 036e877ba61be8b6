/*
 * Lets the user pick between a fixed and a percentage discount. The current type comes from the
 * "DISCOUNT_TYPE" argument and marks the matching container as selected. Tapping either container
 * updates the selection, passes the chosen DiscountType to onDiscountSelected and dismisses the
 * dialog; cancel dismisses without a callback.
 */
package com.eltator.order.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.eltator.baseui.BaseDialogFragment
import com.eltator.order.api.model.detail.DiscountType
import com.eltator.order.databinding.OrderDialogProductSelectDiscountBinding

class OrderProductSelectDiscountDialog : BaseDialogFragment<OrderDialogProductSelectDiscountBinding>() {

    var discountType:String = DiscountType.FIX_DISCOUNT.type
    var onDiscountSelected: ((DiscountType)->Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The two-argument getString already falls back to the fixed type when the key is missing;
        // the elvis covers a dialog created without arguments.
        discountType = arguments?.getString("DISCOUNT_TYPE", DiscountType.FIX_DISCOUNT.type)
            ?: DiscountType.FIX_DISCOUNT.type
        binding.run {
            // A type string that matches neither constant leaves both containers unselected.
            fixDiscountContainer.isSelected = (discountType==DiscountType.FIX_DISCOUNT.type)
            percentDiscountContainer.isSelected = (discountType==DiscountType.PERCENT_DISCOUNT.type)
            fixDiscountContainer.setOnClickListener {
                discountType = DiscountType.FIX_DISCOUNT.type
                fixDiscountContainer.isSelected = (discountType==DiscountType.FIX_DISCOUNT.type)
                percentDiscountContainer.isSelected = (discountType==DiscountType.PERCENT_DISCOUNT.type)
                onDiscountSelected?.invoke(DiscountType.FIX_DISCOUNT)
                dismissAllowingStateLoss()
            }
            percentDiscountContainer.setOnClickListener {
                discountType = DiscountType.PERCENT_DISCOUNT.type
                fixDiscountContainer.isSelected = (discountType==DiscountType.FIX_DISCOUNT.type)
                percentDiscountContainer.isSelected = (discountType==DiscountType.PERCENT_DISCOUNT.type)
                onDiscountSelected?.invoke(DiscountType.PERCENT_DISCOUNT)
                dismissAllowingStateLoss()
            }
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
