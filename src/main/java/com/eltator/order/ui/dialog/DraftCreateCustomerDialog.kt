/*
 * Validates the typed fields together in submit and passes them to
 * DraftCreateCustomVM.createCustomer. The VM reports the new buyer through buyerInfo, whose
 * observer forwards it to onBuyerInfoCreated and closes the dialog. The phone's dial code is kept
 * as the text of the phone input's edit tip: it starts at +852, is read back by
 * DraftSelectCountryCodeDialog through getCurrentCode, and is replaced through
 * onCountryCodeSelected. Leaving by the back view or the back key while any field holds text opens
 * a ConfirmDialog instead of closing.
 */
package com.eltator.order.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.order.databinding.OrderDialogDraftCreateCustomerBinding
import com.eltator.order.ui.vm.DraftCreateCustomVM
import unnamed.AddressSelectionCallback
import unnamed.CountryCodeListener
import unnamed.DimensionUtils
import unnamed.observeInFragment

/**
 * Creates a customer for a draft order: last name, first name, and an email or a phone (with its
 * dial code, picked in [DraftSelectCountryCodeDialog]). The created buyer goes to
 * [onBuyerInfoCreated] and the dialog closes.
 */
class DraftCreateCustomerDialog :
    BaseMvvmDialogFragment<OrderDialogDraftCreateCustomerBinding, DraftCreateCustomVM>(), CountryCodeListener {

    /** Receives the created buyer (with no address yet) through onBuyerUpdated. */
    @JvmField
    var onBuyerInfoCreated: AddressSelectionCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default dial code, kept until the user picks another country.
        binding.phoneInputView.setEditTip("+852")
        // The picker gets this dialog as its listener, so a pick comes back through
        // onCountryCodeSelected.
        binding.phoneInputView.getEditTip().setOnClickListener {
            DraftSelectCountryCodeDialog().also {
                it.listener = this
            }.show(childFragmentManager, "")
        }
        binding.back.setOnClickListener {
            if (hasUnsavedInput()) showDiscardDialog() else dismiss()
        }
        binding.save.setOnClickListener { v ->
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is closed before the fields are checked and sent.
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            submit()
        }
        observeInFragment(this, viewModel.buyerInfo) { buyer ->
            if (buyer != null) {
                onBuyerInfoCreated?.onBuyerUpdated(buyer, null)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP && isModified()) {
                    showExitConfirmDialog()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    /** Every check runs, so each missing field shows its error at the same time. */
    private fun submit() {
        var valid = true
        if (binding.nameInputView.inputValue.isEmpty()) {
            binding.nameInputView.showError(getString(R.string.draft_fill_name))
            valid = false
        }
        if (binding.firstNameInputView.inputValue.isEmpty()) {
            binding.firstNameInputView.showError(getString(R.string.draft_fill_first_name))
            valid = false
        }
        val email = binding.emailInputView.inputValue
        val phoneNumber = binding.phoneInputView.inputValue
        // Either email or phone must be filled.
        if (email.isEmpty() && phoneNumber.isEmpty()) {
            binding.emailInputView.showError(getString(R.string.draft_enter_mail))
            binding.phoneInputView.showError(getString(R.string.appMC_inputphoneno))
            valid = false
        }
        // Nothing is sent while any field shows an error.
        if (!valid) return
        // The phone is sent with its dial code, "+" written as "00": "+44" and "7700" give "00447700".
        val phone = if (phoneNumber.isNotEmpty()) {
            binding.phoneInputView.getEditTip().text.toString().replace("+", "00") + phoneNumber
        } else {
            // An empty phone is sent as null, as is an empty email below.
            null
        }
        viewModel.createCustomer(
            binding.nameInputView.inputValue,
            binding.firstNameInputView.inputValue,
            phone,
            email.ifEmpty { null }
        )
    }

    fun hasUnsavedInput(): Boolean = isModified()

    /** Whether any field holds text. */
    fun isModified(): Boolean =
        binding.nameInputView.inputValue.isNotEmpty() ||
            binding.firstNameInputView.inputValue.isNotEmpty() ||
            binding.emailInputView.inputValue.isNotEmpty() ||
            binding.phoneInputView.inputValue.isNotEmpty()

    fun showDiscardDialog() = showExitConfirmDialog()

    /** Asks before dropping what was typed; the right (Exit) button closes this dialog. */
    fun showExitConfirmDialog() {
        // Without an attached activity no confirm dialog is shown.
        val activity = activity ?: return
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply {
            putString("title", DimensionUtils.getStringById(R.string.Message_exitDelete))
            putString("content", DimensionUtils.getStringById(R.string.Message_exitDeletePopup))
        }
        // The left button's listener closes this dialog, dropping the typed input; the Exit label
        // is set as the right text.
        dialog.leftClickListener = { dismiss() }
        dialog.rightText = DimensionUtils.getStringById(R.string.Common_Exit)
        dialog.showFromContext(activity)
    }

    /**
     * Returns the tip text with its plus sign, such as "+852".
     */
    override fun getCurrentCode(): String? = binding.phoneInputView.getEditTip().text?.toString()

    override fun onCountryCodeSelected(code: String) {
        // A picked code "44" shows as "+44", which submit sends as "0044" before the number.
        binding.phoneInputView.getEditTip().text = "+$code"
    }
}
