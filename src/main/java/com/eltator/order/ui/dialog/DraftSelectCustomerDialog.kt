/*
 * Shows a full-window customer list that can be refreshed, paged, searched and extended with a new
 * customer, and that redraws itself from the DraftSelectCustomVM streams observed through
 * observeInFragment. A pick runs through selectCustomerSafely, which runs selectCustomer inside
 * safeRunMain. selectCustomer shows a loading dialog, looks up the customer's addresses and order
 * count, and then passes buyer info and an address to the callback. Every path through it closes
 * both dialogs. selectCallback is read when the create button is tapped, so it must be set before
 * then.
 */
package com.eltator.order.ui.dialog

import com.eltator.framework.http.HttpManager

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.dialog.LoadingDialog
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.DraftCustomerDetail
import com.eltator.order.api.model.draft.DraftCustomerInfo
import com.eltator.order.api.model.draft.toOrderDraftBuyerInfo
import com.eltator.order.databinding.OrderDialogDraftSelectCustomBinding
import com.eltator.order.ui.utils.CustomerInfoHelper
import com.eltator.order.ui.vm.DraftSelectCustomVM
import unnamed.AddressSelectionCallback
import unnamed.CustomerClickListener
import unnamed.DraftCustomerPageAction
import unnamed.DraftSelectCustomerObserver
import unnamed.EditorActionListener2
import unnamed.InputTextWatcher
import unnamed.LoadMoreAdapter
import unnamed.MultiTypeAdapter
import unnamed.OrderDraftApi
import unnamed.StartupHelper
import unnamed.ViewCallbackAdapter
import unnamed.observeInFragment

/**
 * Dialog for selecting a customer from available customers.
 */
class DraftSelectCustomerDialog : BaseMvvmDialogFragment<OrderDialogDraftSelectCustomBinding, DraftSelectCustomVM>() {
    
    /** Callback for customer selection */
    var selectCallback: AddressSelectionCallback? = null
    
    /** Adapter for displaying customer list */
    val selectAdapter: MultiTypeAdapter by lazy { unnamed.DraftCustomerPageAction(this, 1).invoke() as MultiTypeAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Configure dialog window style
        requireDialog().window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            // MATCH_PARENT in both directions together with Gravity.END makes the dialog cover the
            // window, anchored to the end edge, and the animation style applies on enter and exit.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.END
            }
        }
        
        // Setup refresh control
        binding.refreshView.apply {
            setColorSchemeResources(R.color.common_main_blue)
            setOnRefreshListener(unnamed.ViewCallbackAdapter(this@DraftSelectCustomerDialog, 20))
        }
        
        // Configure customer list
        binding.selectList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // ConcatAdapter shows the load-more footer row after all customer rows in one
            // scrolling list.
            adapter = ConcatAdapter(
                selectAdapter,
                LoadMoreAdapter(
                    viewModel.loadMoreStatus,
                    viewLifecycleOwner,
                    { unnamed.DraftCustomerPageAction(this@DraftSelectCustomerDialog, 0).invoke() }
                )
            )
        }

        // Observe empty state
        observeInFragment(this, viewModel.isEmptyState, unnamed.DraftSelectCustomerObserver(this, 0))
        
        // Observe list changes
        observeInFragment(this, viewModel.listChange, unnamed.DraftSelectCustomerObserver(this, 1))
        
        // Observe total count
        observeInFragment(this, viewModel.totalCount, unnamed.DraftSelectCustomerObserver(this, 2))

        // Observe load state
        observeInFragment(this, viewModel.loadState, unnamed.DraftSelectCustomerObserver(this, 3))

        // Setup click listeners
        binding.createNewCustomer.setOnClickListener {
            // A created customer is selected at once, and this list closes.
            DraftCreateCustomerDialog().also {
                // The create dialog gets the same callback, so a new customer reaches the caller
                // the same way a picked one does.
                it.onBuyerInfoCreated = selectCallback
            }.show(parentFragmentManager, "")
            // The create dialog is shown through parentFragmentManager, not as a child of this
            // dialog, so dismissing this one right away does not remove it.
            dismiss()
        }
        
        binding.edtSearch.apply {
            setOnEditorActionListener(unnamed.EditorActionListener2(3, this, this@DraftSelectCustomerDialog))
            addTextChangedListener(unnamed.InputTextWatcher(this@DraftSelectCustomerDialog, 5))
        }
        binding.btnClear.setOnClickListener(unnamed.CustomerClickListener(this, 1))
        binding.blank.setOnClickListener(unnamed.CustomerClickListener(this, 2))
        
        viewModel.refresh()
    }

    /**
     * Selects a customer and fetches their data.
     */
    private suspend fun selectCustomer(
        activity: FragmentActivity,
        it: DraftCustomerInfo,
        adapter: AddressSelectionCallback
    ) {
        // The loading dialog sits on the activity's fragment manager, apart from this dialog. It
        // is closed on each path below: no id, thrown error, and success.
        val loadingDialog = LoadingDialog()
        loadingDialog.show(activity.supportFragmentManager, "")

        val id = it.id
        // Without an id nothing can be looked up, so the caller gets the buyer info with a null
        // address and no network call is made.
        if (id == null) {
            adapter.onBuyerUpdated(it.toOrderDraftBuyerInfo(), null)
            loadingDialog.dismiss()
            dismiss()
            return
        }

        var checkoutAddressDTO: DraftCustomerAddressInfo? = null
        try {
            val data = HttpManager.getRetrofit().create(OrderDraftApi::class.java)
                .getCustomerAddresses(id, 0).data
            var address: DraftCustomerDetail.UserAddressDTO? = null
            // A null or empty list leaves the address null. Otherwise the entry marked default
            // wins, and the first entry is used if none is marked. For [A, B(default)] this picks
            // B, and for [A, B] it picks A.
            if (data?.isNotEmpty() == true) {
                address = data.find { it.default }
                //Take the first address when the default address is empty.
                if (address == null) {
                    address = data[0]
                }
            }

            if (address != null) {
                // The chosen address goes through fetchAddressNameFromNet before obtainAddress
                // builds the checkout address from it.
                CustomerInfoHelper.fetchAddressNameFromNet(
                    arrayListOf(address)
                )
                checkoutAddressDTO = CustomerInfoHelper.obtainAddress(address)
            }

            // id was checked for null above. The count is written onto the caller's
            // DraftCustomerInfo, so toOrderDraftBuyerInfo below carries it.
            val numString = CustomerInfoHelper.fetchGetHistoryOrderNum(it.id.toString())
            it.ordersCount = numString
        } catch (e: Throwable) {
            loadingDialog.dismiss()
            throw e
        }

        // On success the callback fires first, then both dialogs close.
        adapter.onBuyerUpdated(it.toOrderDraftBuyerInfo(), checkoutAddressDTO)
        loadingDialog.dismiss()
        dismiss()
    }

    /**
     * Safely executes customer selection with error handling.
     */
    suspend fun selectCustomerSafely(
        activity: FragmentActivity,
        it: DraftCustomerInfo,
        adapter: AddressSelectionCallback
    ) {
        val result = safeRunMain {
            selectCustomer(activity, it, adapter)
        }
        // Only an Error result that holds an exception triggers the fallback.
        val error = result as? SafeRunResult.Error
        if (error != null && error.exception != null) {
            // After a failed lookup the customer is still passed on, but with no address.
            adapter.onBuyerUpdated(it.toOrderDraftBuyerInfo(), null)
            dismiss()
        }
    }
}
