/*
 * Shows a draft order's buyer and two addresses. Arguments are copied into the view model's three
 * live values, and the observers draw the screen from those values. An address edit opens a child
 * form; its save callback replaces one of the two values and sets modified. Save passes both
 * current addresses and the modified flag to the callback, then resets the flag. The toolbar back
 * button and the hardware back key both check modified, and ask through the confirm dialog before
 * leaving when an address change has not been saved.
 */
package com.eltator.order.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.EditAddressDetail
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.databinding.OrderDialogDraftCustomerDetailBinding
import com.eltator.order.ui.vm.DraftCustomerDetailVM
import unnamed.AddressSelectionCallback
import unnamed.DimensionUtils
import unnamed.observeInFragment

/**
 * A draft order's customer: name, email, phone and order count, with the shipping and billing
 * addresses. An address can be created or edited ([DraftAddressDetailFragment]); save hands both
 * addresses back, clear removes the customer from the draft. Arguments: "USER_INFO" (the buyer),
 * "RECEIVER_ADDRESS" and "PAY_ADDRESS" (optional addresses), "HIDE_DELETE_USER".
 */
class DraftCustomerDetailDialog :
    BaseMvvmDialogFragment<OrderDialogDraftCustomerDetailBinding, DraftCustomerDetailVM>() {

    /** Told of a cleared customer and of saved addresses. */
    @JvmField
    var addressSelectionCallback: AddressSelectionCallback? = null

    /**
     * An alias with no storage of its own: reading or writing it goes to addressSelectionCallback,
     * so both names set the same listener.
     */
    var selectCallback: AddressSelectionCallback?
        get() = addressSelectionCallback
        set(value) {
            addressSelectionCallback = value
        }

    /** Set once an address was changed here and not saved yet. */
    @JvmField
    var modified = false

    /**
     * An alias of modified: both names read and write the same flag.
     */
    var isValueChange: Boolean
        get() = modified
        set(value) {
            modified = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is optional: a missing key, or a value of another type, leaves the view
        // model's value as it was. A missing HIDE_DELETE_USER reads as false, so the clear button
        // shows.
        arguments?.run {
            (getSerializable("USER_INFO") as? OrderDraftBuyerInfo)?.let { viewModel.buyerInfo.value = it }
            (getSerializable("RECEIVER_ADDRESS") as? DraftCustomerAddressInfo)?.let { viewModel.addressInfo.value = it }
            (getSerializable("PAY_ADDRESS") as? DraftCustomerAddressInfo)?.let { viewModel.otherAddressInfo.value = it }
            binding.clearUser.visibility = if (getBoolean("HIDE_DELETE_USER")) View.GONE else View.VISIBLE
        }
        // Each observer redraws its own section when its value changes; the save callback in
        // editAddress relies on this to refresh the screen after the child form saves.
        observeInFragment(this, viewModel.buyerInfo) { buyer -> showBuyer(buyer) }
        observeInFragment(this, viewModel.addressInfo) { address -> showReceiverAddress(address) }
        observeInFragment(this, viewModel.otherAddressInfo) { address -> showPayAddress(address) }

        binding.back.setOnClickListener {
            // Closes at once when no address changed; otherwise the confirm dialog decides.
            if (modified) showExitConfirmDialog() else dismiss()
        }
        binding.clearUser.setOnClickListener {
            // Clearing dismisses first and then calls onClear, with no confirmation even when an
            // address was changed.
            dismiss()
            addressSelectionCallback?.onClear()
        }
        // Three views per address open the same form: false means the shipping address, true the
        // billing address.
        binding.editReceive.setOnClickListener { editAddress(false) }
        binding.createReceiveAddress.setOnClickListener { editAddress(false) }
        binding.addReceive.setOnClickListener { editAddress(false) }
        binding.billEdit.setOnClickListener { editAddress(true) }
        binding.createPayBtn.setOnClickListener { editAddress(true) }
        binding.billAdd.setOnClickListener { editAddress(true) }
        binding.save.setOnClickListener {
            // Both addresses go out even when only one changed, and either may be null if it was
            // never set; modified tells the receiver whether anything changed.
            addressSelectionCallback?.onAddressChanged(viewModel.addressInfo.value, viewModel.otherAddressInfo.value, modified)
            // Resetting the flag keeps a later back press from asking again.
            modified = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP && modified) {
                    showExitConfirmDialog()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    private fun showBuyer(buyer: OrderDraftBuyerInfo?) {
        binding.customerName.text = buyer?.buyerNick.orEmpty()
        binding.customerEmail.text = buyer?.email.orEmpty()
        binding.customerEmail.visibility = if (buyer?.email.isNullOrEmpty()) View.GONE else View.VISIBLE
        val phone = buyer?.phone
        // Example: area code "+44" and phone "12345" show "+44 12345"; a null area code shows only
        // "12345".
        binding.orderPhone.text = if (phone.isNullOrEmpty()) "" else listOfNotNull(buyer.phoneAreaCode, phone).joinToString(" ")
        binding.orderPhone.visibility = if (phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A negative count means the count is unknown.
        val orderNum = buyer?.orderNum ?: -1
        binding.orderNum.text = if (orderNum >= 0) orderNum.toString() else ""
        binding.orderNum.visibility = if (orderNum >= 0) View.VISIBLE else View.GONE
    }

    private fun showReceiverAddress(address: DraftCustomerAddressInfo?) {
        // Whether an address exists is judged by its data field only: an info object with null
        // data still shows its title and content, but offers the create button instead of edit.
        val has = address?.data != null
        binding.reCustomerInfo.text = address?.title ?: ""
        binding.reAddressInfo.text = address?.content ?: ""
        binding.editReceiveAddress.visibility = if (has) View.VISIBLE else View.GONE
        binding.createReceiveAddress.visibility = if (has) View.GONE else View.VISIBLE
    }

    private fun showPayAddress(address: DraftCustomerAddressInfo?) {
        val has = address?.data != null
        binding.payCustomerInfo.text = address?.title ?: ""
        binding.showPayAddress.text = address?.content ?: ""
        binding.editPayAddressContainer.visibility = if (has) View.VISIBLE else View.GONE
        binding.createPayBtn.visibility = if (has) View.GONE else View.VISIBLE
    }

    /** Opens the address form for the shipping or the billing address, filled with the current one. */
    private fun editAddress(bill: Boolean) {
        val current = if (bill) viewModel.otherAddressInfo.value else viewModel.addressInfo.value
        val fragment = DraftAddressDetailFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("IS_BILL_ADDRESS", bill)
            putSerializable("EDIT_ADDRESS", EditAddressDetail().apply {
                // The form gets the raw address (null when none exists yet) together with the
                // buyer, so it can prefill its fields.
                userAddress = current?.data
                userInfoDTO = viewModel.buyerInfo.value
            })
        }
        fragment.addressListener = object : DraftAddressDetailFragment.AddressSaveCallback {
            override fun onAddressSaved(result: DraftCustomerAddressInfo) {
                // Any save from the form marks the dialog modified, even if the result equals the
                // previous address.
                modified = true
                if (bill) viewModel.otherAddressInfo.value = result else viewModel.addressInfo.value = result
            }
        }
        fragment.show(childFragmentManager, "")
    }

    /** Asks before dropping the changed addresses; the right (Exit) button closes this dialog. */
    fun showExitConfirmDialog() {
        // With no attached activity nothing opens; called from the key listener, the back press is
        // still consumed and the dialog stays open.
        val activity = activity ?: return
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply {
            putString("title", DimensionUtils.getStringById(R.string.Message_exitDelete))
            putString("content", DimensionUtils.getStringById(R.string.Message_exitDeletePopup))
        }
        dialog.leftClickListener = { dismiss() }
        dialog.rightText = DimensionUtils.getStringById(R.string.Common_Exit)
        dialog.showFromContext(activity)
    }

    /**
     * Lets callers that hold only a Context show the dialog through showFromContext.
     */
    fun show(context: Context) = showFromContext(context)
}
