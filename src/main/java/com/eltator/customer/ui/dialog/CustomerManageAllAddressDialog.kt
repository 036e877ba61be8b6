/*
 * Lists a customer's addresses in a dialog that takes 80% of the screen height, fed by userDetail
 * from the activity-scoped CustomerDetailVM. The adapter shows a title row first, then each
 * address, with an 8dp divider between addresses. Adding or editing an address opens
 * CustomerAddressEditActivity through activityResult inside lifecycleScope. On RESULT_OK the code
 * reloads the customer detail, and the userDetail observer then rebuilds the list.
 */
package com.eltator.customer.ui.dialog

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.databinding.CustomerManageDialogAllAddressBinding
import com.eltator.customer.ui.CustomerAddressEditActivity
import com.eltator.customer.ui.vm.CustomerDetailVM
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import com.eltator.framework.common.ext.dpToPx
import unnamed.TaskInvoker
import unnamed.AddressTitleDelegate
import unnamed.AddressTitleVBData
import unnamed.CommonDividerData
import unnamed.CustomViewDelegate
import unnamed.CustomerAddressDelegate
import unnamed.MultiTypeAdapter
import unnamed.ViewClickBinder
import unnamed.activityResult
import unnamed.observeInFragment

class CustomerManageAllAddressDialog : BaseDialogFragment<CustomerManageDialogAllAddressBinding>() {

    private val addressAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * activityViewModels shares the view model with the host activity, so customerId and
     * userDetail are the values that activity loaded.
     */
    val viewModel: CustomerDetailVM by activityViewModels()
    private val lazyValue by lazy(TaskInvoker(this, 28))

    /** The address action popup (an AddressEditPopup from TaskInvoker kind 28), made on first use. */
    val actionPopup: Any? get() = lazyValue

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the system display metrics rather than the window's; for example, a 2000px-tall
        // screen gives 1600px.
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.8f).toInt())
        ViewClickBinder.onClick(binding.addAddressTv) {
            // If no customer ID has been set yet, an empty string is passed on.
            addAddressResult(viewModel.customerId.value.orEmpty())
        }

        addressAdapter.apply {
            // The adapter renders an item only if its class is registered here, so the list built
            // below may hold only these three types.
            register(
                CommonDividerData::class.java,
                CustomViewDelegate()
            )
            register(
                AddressTitleVBData::class.java,
                AddressTitleDelegate()
            )
            register(
                UserProfileResponse.UserAddressDTO::class.java,
                CustomerAddressDelegate(viewModel) { _, address ->
                    editAddressResult(address)
                }
            )
        }

        binding.allAddressList.adapter = addressAdapter

        observeInFragment(this, viewModel.userDetail) {
            // A null or empty address list still shows the title row on its own.
            addressAdapter.items = if (it.userAddressList.isNullOrEmpty()) {
                listOf(AddressTitleVBData(true))
            } else {
                val list = mutableListOf<Any>(AddressTitleVBData(true))
                it.userAddressList!!.forEach { itx ->
                    list.add(itx)
                    list.add(CommonDividerData(size = 8.dpToPx(), color = ContextCompat.getColor(requireContext(), R.color.sl_back_background)))
                }
                // Removes the divider after the last address; for two addresses, [title, a1, div,
                // a2, div] becomes [title, a1, div, a2].
                list.dropLast(1)
            }
        }
    }

    /**
     * The coroutine suspends until the editor returns, and lifecycleScope cancels it if the dialog
     * is destroyed first.
     */
    private fun addAddressResult(customerId: String) = lifecycleScope.launch {
        val intent = Intent(requireActivity(), CustomerAddressEditActivity::class.java)
        intent.putExtra("CUSTOMER_ID", customerId)
        val result = activityResult(intent)
        if (result.resultCode == Activity.RESULT_OK) viewModel.loadCustomerDetail(customerId, false)
    }

    fun editAddressResult(address: UserProfileResponse.UserAddressDTO) = lifecycleScope.launch {
        // The customer ID is read when the row is tapped, so the reload uses the same ID that was
        // sent to the editor.
        val customerId = viewModel.customerId.value.orEmpty()
        val intent = Intent(requireActivity(), CustomerAddressEditActivity::class.java)
        intent.putExtra("CUSTOMER_ID", customerId)
        // Passing the sequence number and the current address info opens the editor on this
        // existing address instead of a blank form.
        intent.putExtra("address_seq", address.addressSeq)
        intent.putExtra("address_info", address.toAddressInfo())
        val result = activityResult(intent)
        if (result.resultCode == Activity.RESULT_OK) viewModel.loadCustomerDetail(customerId, false)
    }
}
