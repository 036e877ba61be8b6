/*
 * Lets the user pick the open or leave store status, writing the choice into a BasicSettingVM
 * taken at activity scope, so screens of that activity that fetch it the same way share its form
 * state. onViewCreated labels two text views from StoreStatusDisplay and binds each to a
 * StoreStatusClickListener with 0 or 1. selectStatus changes the form only when both the current
 * and the chosen status are editable, and it always dismisses.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.shop.databinding.ShopDialogStoreStatusSelectBinding
import com.eltator.shop.setting.models.BasicSettingValidator
import com.eltator.shop.setting.models.StoreStatusDisplay
import com.eltator.shop.setting.vm.BasicSettingVM
import unnamed.AppContextHolder
import unnamed.LiveUtils
import unnamed.StoreStatusClickListener
import unnamed.ViewClickBinder

/**
 * 状态选择弹窗
 */
class StoreStatusSelectDialog : BaseMvvmDialogFragment<ShopDialogStoreStatusSelectBinding, BaseViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // WRAP_CONTENT lets the dialog size itself to its two options.
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)

        (binding as ShopDialogStoreStatusSelectBinding).openStatus.let { textview ->
            textview.text = AppContextHolder.getAppContext().getString(
                StoreStatusDisplay.OPEN.labelRes)

            // The open row passes this dialog and 0; the leave row below passes 1.
            ViewClickBinder.bind(textview, StoreStatusClickListener(
                this, 0))
        }
        (binding as ShopDialogStoreStatusSelectBinding).closedStatus.let { textview ->
            textview.text = AppContextHolder.getAppContext().getString(
                StoreStatusDisplay.LEAVE.labelRes)

            ViewClickBinder.bind(textview, StoreStatusClickListener(
                this, 1))
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            defaultViewModelProviderFactory
        ).get(BasicSettingVM::class.java)
    }

    fun selectStatus(display: StoreStatusDisplay) {
        // If formState holds no value, from gets a null status; a null result or a non-editable
        // current status skips the whole update.
        val currentFormStatus = StoreStatusDisplay.from((viewModel as BasicSettingVM).formState.value?.status)
        if (currentFormStatus != null && currentFormStatus.editable) {
            val vm = viewModel as BasicSettingVM
            val status = display.value
            // The chosen display is round-tripped through its value, so only a status that from
            // recognises and marks editable is written.
            val newStatus = StoreStatusDisplay.from(status)
            if (newStatus != null && newStatus.editable) {
                val current = vm.formState.value
                if (current != null) {
                    val form = current.copy(status = status)
                    // An equal copy, as when the status already set is picked, leaves formState
                    // untouched and skips recomputing saveEnabled.
                    if (form != current) {
                        vm.formState.value = form
                        val originalForm = vm.originalForm
                        // A missing originalForm or a null buildRequest result disables save.
                        vm.saveEnabled.value = originalForm != null &&
                                BasicSettingValidator.buildRequest(originalForm, form) != null
                    }
                }
            }
        }
        // The dialog closes on every path, including when nothing changed.
        dismiss()
    }
}
