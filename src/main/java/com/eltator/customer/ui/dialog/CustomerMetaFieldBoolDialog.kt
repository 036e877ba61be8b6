/*
 * Edits a yes/no custom field for a customer in a wrap-content dialog. metaField and initialValue
 * are built lazily by MetaFieldInitializer the first time they are read. The yes and no rows
 * toggle two indicators that are mutually exclusive. Complete sends the yes indicator's state to
 * viewModel.update, and the lambda passed to update posts it to boolValue, which
 * CustomerUiCallback observes. The description line is shown only when the field has one.
 */
package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.customer.api.model.CustomerMetaField
import com.eltator.customer.databinding.CustomerMetaFieldBoolDialogBinding
import com.eltator.customer.ui.vm.CustomerMetaFieldBoolVM
import unnamed.CustomerUiCallback
import unnamed.MetaFieldInitializer
import unnamed.MetaFieldValueUpdater
import unnamed.ViewClickBinder
import unnamed.observeInFragment

class CustomerMetaFieldBoolDialog :
    BaseMvvmDialogFragment<CustomerMetaFieldBoolDialogBinding, CustomerMetaFieldBoolVM>() {

    val metaField: CustomerMetaField
        by lazy(MetaFieldInitializer<CustomerMetaField>(this, 0))

    val initialValue: Boolean?
        by lazy(MetaFieldInitializer<Boolean?>(this, 1))

    var callback: MetaFieldValueUpdater? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT)
        ViewClickBinder.onClick(binding.complete) {
            // Saves whether "yes" is selected (false if neither option was picked and there was no
            // initial value); the saved value reaches the callback through boolValue's observer.
            val checked = binding.yesIv.isSelected
            // postValue delivers on the main thread, so the lambda may run on any thread that
            // update uses.
            viewModel.update(metaField, checked) { viewModel.boolValue.postValue(checked) }
        }
        // The description view is hidden explicitly when the description is null or empty, rather
        // than left in its layout state.
        if (!metaField.description.isNullOrEmpty()) {
            binding.decTv.isVisible = true
            binding.decTv.text = metaField.description
        } else {
            binding.decTv.isVisible = false
        }
        observeInFragment(this, viewModel.boolValue, CustomerUiCallback(this@CustomerMetaFieldBoolDialog, 14))

        binding.titleTv.text = metaField.name.orEmpty()
        // A null initial value leaves both indicators in their layout state until the user taps
        // one.
        initialValue?.let {
            binding.yesIv.isSelected = it
            binding.noIv.isSelected = !it
        }

        // Each tap sets both indicators, so after any tap exactly one of them is selected.
        ViewClickBinder.onClick(binding.yes) {
            binding.yesIv.isSelected = true
            binding.noIv.isSelected = false
        }

        ViewClickBinder.onClick(binding.no) {
            binding.yesIv.isSelected = false
            binding.noIv.isSelected = true
        }
    }
}
