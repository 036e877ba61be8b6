/*
 * Shows a dialog for choosing a customer address, either a shipping address or a billing address.
 * onViewCreated reads the mode, the preselected address and a UID from the arguments, sets the
 * title and list, and requests the address list only when a UID is present. Results from
 * viewModel.addressList and clicks on address rows are both routed through DraftAddressCallback
 * objects bound to this dialog.
 */
package com.eltator.order.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.databinding.OrderDialogDraftAddressBinding
import com.eltator.order.ui.vm.DraftAddressSelectVM
import unnamed.ActionHandler
import unnamed.DimensionUtils
import unnamed.DraftAddressBinder
import unnamed.DraftAddressCallback
import unnamed.MultiTypeAdapter
import unnamed.getWindowSize
import unnamed.observeInFragment

class DraftAddressSelectDialog : BaseMvvmDialogFragment<OrderDialogDraftAddressBinding, DraftAddressSelectVM>() {

    /**
     * This is set from IS_BILL_ADDRESS and only picks the title string here.
     */
    var isBillAddress = false
    var selectedAddress: DraftCustomerAddressInfo? = null
    /**
     * It is public and never assigned in this class, so a caller must set it before the dialog is
     * used.
     */
    var selectListener: ActionHandler? = null

    /**
     * The adapter is built when the dialog object is constructed, so the binder's callback already
     * refers to this dialog before any view exists.
     */
    val addressAdapter = MultiTypeAdapter().apply {
        val addAddress = DraftAddressBinder()
        addAddress.viewModel = DraftAddressCallback(this@DraftAddressSelectDialog, 1)
        register(DraftCustomerAddressInfo::class.java, addAddress)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        isBillAddress = arguments?.getBoolean("IS_BILL_ADDRESS") ?: false
        selectedAddress = arguments?.getSerializable("SELECT_ADDRESS") as? DraftCustomerAddressInfo
        // The dialog height is the window height minus a pixel amount converted by
        // DimensionUtils.dpToPx.
        val maxDialogHeight = getWindowSize()[1] - DimensionUtils.dpToPx(0.5f, 98).toInt()
        setDialogHeight(maxDialogHeight)
        binding.titleName.text =
            getString(if (isBillAddress) R.string.draft_choose_pay_address else R.string.draft_choose_address)
        binding.addressList.apply {
            layoutManager = LinearLayoutManager(this@DraftAddressSelectDialog.context)
            adapter = addressAdapter
            setHasFixedSize(true)
        }
        // Without a UID in the arguments, no query is made and the list stays empty.
        arguments?.getString("UID")?.let {
            viewModel.queryAddressList(it)
        }
        observeInFragment(this, viewModel.addressList, DraftAddressCallback(this, 0))
    }
}
