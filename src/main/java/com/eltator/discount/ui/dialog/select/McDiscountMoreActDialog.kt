/*
 * Shows two actions, manage and cancel, in a dialog sized to its content, each wired to a
 * DiscountMoreActClickListener built from this dialog and index 0 or 1.
 */
package com.eltator.discount.ui.dialog.select

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.eltator.baseui.BaseDialogFragment
import com.eltator.discount.databinding.DiscountMcMoreActDialogBinding

import unnamed.DiscountMoreActClickListener

class McDiscountMoreActDialog : BaseDialogFragment<DiscountMcMoreActDialogBinding>() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.run {
            tvManageDiscount.setOnClickListener(DiscountMoreActClickListener(this@McDiscountMoreActDialog, 0))
            tvCancel.setOnClickListener(DiscountMoreActClickListener(this@McDiscountMoreActDialog, 1))
        }
    }

}
