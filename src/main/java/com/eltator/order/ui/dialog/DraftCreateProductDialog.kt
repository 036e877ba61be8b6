package com.eltator.order.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.order.api.model.detail.OrderProductEditData
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.order.databinding.OrderDialogDraftCreateProductBinding
import com.eltator.order.ui.vm.DraftCreateProductVM
import com.eltator.product.api.widget.PropertyType
import com.eltator.product.api.model.WeightUnit
import unnamed.observeInFragment

/**
 * Creates a custom product: name, price, quantity, taxable, shipping required and weight. From a
 * draft order the created product goes to [selectListener]; from an order's item edit
 * (argument "COME_FROM" false) the new order line goes to [productSelectFactory].
 */
class DraftCreateProductDialog :
    BaseMvvmDialogFragment<OrderDialogDraftCreateProductBinding, DraftCreateProductVM>() {

    /** Draft orders: receives the created product. */
    @JvmField
    var selectListener: ((OrderDraftProductInfo) -> Any?)? = null

    /** Order item edit: receives the new line. */
    @JvmField
    var productSelectFactory: ((OrderProductEditData) -> Any?)? = null

    /** Set when opened from an order's item edit. */
    @JvmField
    var isEditMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isEditMode = arguments?.getBoolean("COME_FROM", true) == false
        binding.productWeight.type = PropertyType.Weight
        binding.inputNumberContainer.setNumericInput()
        binding.blankView.setOnClickListener { v ->
            hideIme(v)
            dismiss()
        }
        binding.finish.setOnClickListener { v ->
            hideIme(v)
            // Started after the keyboard hide has been asked for.
            v.postDelayed({ if (isAdded) submit() }, 200L)
        }
        observeInFragment(this, viewModel.draftProductInfo) { info ->
            selectListener?.invoke(info)
            dismiss()
        }
        observeInFragment(this, viewModel.productEditData) { data ->
            productSelectFactory?.invoke(data)
            dismiss()
        }
    }

    private fun hideIme(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /** Every empty field shows its error at the same time; nothing is sent until all are filled. */
    private fun submit() {
        var valid = true
        if (binding.inputNameContainer.inputValue.isEmpty()) {
            binding.inputNameContainer.showError(getString(R.string.app_pdName))
            valid = false
        }
        if (binding.inputPriceContainer.inputValue.isEmpty()) {
            binding.inputPriceContainer.showError(getString(R.string.draft_product_enter_price))
            valid = false
        }
        if (binding.inputNumberContainer.inputValue.isEmpty()) {
            binding.inputNumberContainer.showError(getString(R.string.draft_product_enter_num))
            valid = false
        }
        if (!valid) return
        val name = binding.inputNameContainer.inputValue
        // An unparseable price or quantity is sent as 0.
        val price = binding.inputPriceContainer.inputValue.toLongOrNull() ?: 0L
        val quantity = binding.inputNumberContainer.inputValue.toLongOrNull() ?: 0L
        val taxable = binding.taxable.isChecked
        val requiredShipping = binding.requiredShipping.isChecked
        // A missing weight is sent as 0.0 and a missing unit as Kg.
        val weight = binding.productWeight.weight ?: 0.0
        val weightUnit = binding.productWeight.weightUnit ?: WeightUnit.Kg
        if (isEditMode) {
            viewModel.createNewOrderProduct(name, price, quantity, taxable, requiredShipping, weight, weightUnit)
        } else {
            viewModel.createNewProduct(name, price, quantity, taxable, requiredShipping, weight, weightUnit)
        }
    }
}
