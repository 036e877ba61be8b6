/*
 * Offers enable, disable and delete rows in a dialog sized to its content. Each row is bound to a
 * DiscountMoreOptClickListener built from this dialog and its own index, 0, 1 or 2. The three
 * action fields are public, and nothing in this class sets or calls them.
 */
package com.eltator.discount.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.eltator.baseui.BaseDialogFragment
import com.eltator.discount.databinding.DiscountMoreOptDialogBinding

import unnamed.bind
import unnamed.DiscountMoreOptClickListener
import unnamed.DiscountCodeConfirmAction
import unnamed.SwitchedActionLambda

class DiscountMoreOptDialog : BaseDialogFragment<DiscountMoreOptDialogBinding>() {

    var enableAction: DiscountCodeConfirmAction? = null

    var disableAction: DiscountCodeConfirmAction? = null

    var deleteAction: SwitchedActionLambda? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.run {
            enableItem.bind(DiscountMoreOptClickListener(this@DiscountMoreOptDialog, 0))
            disableItem.bind(DiscountMoreOptClickListener(this@DiscountMoreOptDialog, 1))
            deleteItem.bind(DiscountMoreOptClickListener(this@DiscountMoreOptDialog, 2))
        }
    }
}
