/*
 * Shows a dialog for entering a discount amount and its description, prefilled from the fragment
 * arguments. onViewCreated reads the cost, description, order total and flags, then wires the
 * amount field, the description field and the complete button. Each of these is given a helper
 * that holds the binding or this dialog together with totalAmount, so checks against the order
 * total happen in those helpers. updateDescriptionCounter renders the "used/64" description
 * counter and is reachable from those helpers because it is internal.
 */
package com.eltator.order.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.order.databinding.OrderDialogDraftAddDiscountBinding
import com.eltator.order.ui.view.OrderKeywordsEditView
import unnamed.ActionHandler
import unnamed.CurrencyUtils
import unnamed.DiscountCallback
import unnamed.DiscountFocusListener
import unnamed.DraftDiscountAmountClickListener
import unnamed.PriceFormatter
import unnamed.PropertyTypeWarnHandler
import unnamed.SpannableBuilder

class DraftAddDiscountDialog(val callback: DiscountCallback) :
    BaseDialogFragment<OrderDialogDraftAddDiscountBinding>() {

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // The elvis fallbacks apply only when there is no arguments bundle; if the bundle lacks a
        // key, getLong returns 0 and getBoolean returns false.
        val cost = arguments?.getLong("discountCost") ?: 0
        val desc = arguments?.getString("discountDesc") ?: ""
        val totalAmount = arguments?.getLong("totalAmount") ?: 0
        // With a bundle present but no "discountable" key, getBoolean yields false, so the true
        // default holds only when arguments is null.
        val isEnableOverlay = arguments?.getBoolean("discountable") ?: true
        val isEdit = arguments?.getBoolean("is_edit") ?: false
        // The height is 88% of the physical screen height, for example 2000 px gives (2000 *
        // 0.88).toInt() = 1760 px.
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())
        binding.apply {
            if (isEdit) {
                tvLeft.setText(R.string.draft_edit_discount)
            }

            val edtAmount: OrderKeywordsEditView = edtAmount
            edtAmount.setEditText(PriceFormatter.formatAmount(cost, null, true, 1))
            // The currency symbol is placed in the amount field's left label, so the edit text
            // holds only the number.
            edtAmount.binding.tvLeft.text = CurrencyUtils.getCurrencySymbol()
            edtAmount.binding.tvLeft.visibility = View.VISIBLE
            edtAmount.configureInputMode()
            edtAmount.onFocusChange = DiscountFocusListener(this, 2, totalAmount)
            // Passes a bound invoke reference, so every property-type update runs a handler that
            // holds this field, the dialog and totalAmount.
            edtAmount.updatePropertyType = PropertyTypeWarnHandler(edtAmount, this@DraftAddDiscountDialog, totalAmount)::invoke
            edtAmountDesc.setEditText(desc)
            edtAmountDesc.binding.edt.isSingleLine = false
            // The 64 here matches the "/64" shown by updateDescriptionCounter, so the counter
            // cannot go above 64.
            edtAmountDesc.setTextMaxLength(64)
            // Renders the counter once for the prefilled text, so the label is correct before any
            // editing.
            updateDescriptionCounter(this, desc)
            edtAmountDesc.onEditing = ActionHandler(6, this@DraftAddDiscountDialog, this)::invoke
            tvComplete.setOnClickListener(
                DraftDiscountAmountClickListener(
                    this,
                    this@DraftAddDiscountDialog,
                    totalAmount
                )
            )
            enableOverlay.isChecked = isEnableOverlay
        }
    }

    /**
     * Example: a 10-character description gives the plain label followed by "（10/64）"; at 64
     * characters the styled branch is used.
     */
    internal fun updateDescriptionCounter(binding: OrderDialogDraftAddDiscountBinding, text: String) {
        if (text.length >= 64) {
            // the current length is highlighted once the limit is reached
            SpannableBuilder().apply {
                append(getString(R.string.draft_discount_desc) + "（")
                append(text.length.toString())
                foregroundColor = Color.parseColor("#F86140")
                append("/64）")
                create()
            }
            // The text is read from SpannableBuilder.result, so create() must have run on the
            // builder above before this line.
            binding.tvAmountDesc.text = SpannableBuilder.result
        } else {
            binding.tvAmountDesc.text = getString(R.string.draft_discount_desc) + "（" + text.length + "/64）"
        }
    }
}
