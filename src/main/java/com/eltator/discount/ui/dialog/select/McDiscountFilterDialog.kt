/*
 * Lets the user tick the discount types to filter by. onViewCreated first takes a preselected list
 * from the "discount_type" argument, then sizes the dialog and wires the save text to a
 * ClickDispatcher with index 17. It then ticks the checkbox matching each preselected type.
 * Neither onFilterConfirm nor callback is called in this class.
 */
package com.eltator.discount.ui.dialog.select

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.eltator.baseui.BaseDialogFragment
import com.eltator.discount.databinding.DiscountMcFilterDialogBinding
import com.eltator.discount.ui.model.DiscountType

import unnamed.ClickDispatcher
import unnamed.UiActionDispatcher

class McDiscountFilterDialog : BaseDialogFragment<DiscountMcFilterDialogBinding>() {

    var callback: UiActionDispatcher? = null
    var selectedTypes: ArrayList<DiscountType>? = null

    /** Receives the ticked discount types when the filter is saved (an empty list when none is ticked). */
    @JvmField
    var onFilterConfirm: ((ArrayList<DiscountType>) -> Unit)? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        arguments?.let {
            // If the argument is missing or is not an ArrayList, selectedTypes keeps its previous
            // value, which may be null, and then no box is ticked.
            val selectedDiscountTypes = it.getSerializable("discount_type")
            if (selectedDiscountTypes != null) {
                (selectedDiscountTypes as? ArrayList<DiscountType>)?.let { types -> selectedTypes = types }
            }
        }

        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.run {
            tvSave.setOnClickListener(ClickDispatcher(this@McDiscountFilterDialog, 17))
        }


        // Only four types map to checkboxes and any other type is skipped, while a duplicate
        // simply ticks the same box again. Boxes are only ever set to checked here, never cleared.
        selectedTypes?.forEach {
            when (it) {
                DiscountType.PERCENTAGE -> binding.cbPercent.isChecked = true
                DiscountType.FIXED_AMOUNT -> binding.cbAmount.isChecked = true
                DiscountType.BUY_X_FREE_Y -> binding.cbBuyXGiveY.isChecked = true
                DiscountType.FREE_SHIPPING -> binding.cbFreeSend.isChecked = true
                else -> {}
            }
        }
    }
}
