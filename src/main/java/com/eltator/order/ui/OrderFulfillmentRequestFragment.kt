/*
 * Builds the screen for requesting fulfilment of an order. It is a RecyclerView whose
 * MultiTypeAdapter picks a binder by each item's class, plus a send-notification toggle and a
 * submit button. On setup it asks the view model to load data using orderId and
 * fulfillmentOrderSeq from the arguments. It then mirrors the view model's LiveData: the item
 * list, the page state, toast messages and the submitting flag. User actions go back to the view
 * model through the remark, address and submit callbacks.
 */
package com.eltator.order.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.order.api.model.detail.OrderProductEditData
import com.eltator.order.databinding.OrderFragmentFulfillmentRequestBinding
import com.eltator.order.ui.adapter.vb.data.OrderDetailBottomData
import com.eltator.order.ui.adapter.vb.data.OrderDetailCommonBarData
import com.eltator.order.ui.adapter.vb.data.OrderDetailLocationShippingData
import com.eltator.order.ui.vm.OrderFulfillmentRequestVM
import unnamed.AppContextHolder
import unnamed.CommonDividerData
import unnamed.CustomViewDelegate
import unnamed.FulfillmentCustomerBinder
import unnamed.FulfillmentRequest
import unnamed.FulfillmentRequestSummaryData
import unnamed.FulfillmentSummaryBinder
import unnamed.MultiTypeAdapter
import unnamed.OrderDetailBottomBinder
import unnamed.OrderDetailCommonBarBinder
import unnamed.OrderLocationShippingBinder
import unnamed.OrderProductEditDelegate
import unnamed.RemarkInputAdapterDelegate
import unnamed.RemarkRequestData
import unnamed.doOnClickListener
import unnamed.setItems
import unnamed.ToastUtils
import unnamed.observeInFragment

class OrderFulfillmentRequestFragment :
    BaseMvvmFragment<OrderFragmentFulfillmentRequestBinding, OrderFulfillmentRequestVM>() {


    override fun initViews() {
        val binding = binding
        binding.orderFulfillmentRequestToolbar.run {
            setTitleText(AppContextHolder.getAppContext().resources.getString(R.string.order_mcf_btn_requestship))
            setOnLeftIconClickCallback {
                requireActivity().finish()
            }
        }
        binding.orderFulfillmentRequestRv.run {
            // Tells the RecyclerView that its own size does not change when the adapter's content
            // changes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = MultiTypeAdapter().apply {
                register(OrderDetailCommonBarData::class.java, OrderDetailCommonBarBinder())
                register(OrderDetailLocationShippingData::class.java, OrderLocationShippingBinder())
                register(OrderProductEditData::class.java, OrderProductEditDelegate().apply {
                    // The lambda reads the currency from the view model each time the delegate
                    // asks, so it picks up values loaded later.
                    defaultCurrencyProvider = { this@OrderFulfillmentRequestFragment.viewModel.getCurrencyData() }
                    disableStyleOverride = { false }
                })
                register(RemarkRequestData::class.java, RemarkInputAdapterDelegate { remark ->
                    viewModel.updateTypeRemark(remark)
                })
                // All three callback arguments are ignored; any tap on the customer row opens
                // address editing through the view model.
                register(FulfillmentRequest::class.java, FulfillmentCustomerBinder().apply {
                    callback = { _, _, _ ->
                        viewModel.goToAddrsEdit()
                    }
                })
                register(FulfillmentRequestSummaryData::class.java, FulfillmentSummaryBinder())
                register(CommonDividerData::class.java, CustomViewDelegate())
                register(OrderDetailBottomData::class.java, OrderDetailBottomBinder())
            }
        }
        // The whole row flips the checkbox, not just the box itself; the box starts as the view model's choice.
        binding.ivCheck.isSelected = viewModel.sendNotification
        // The view model's sendNotification is updated on every tap, so it always matches the
        // shown check state when submit is pressed.
        binding.clSendEmail.doOnClickListener {
            binding.ivCheck.let {
                it.isSelected = !it.isSelected
                viewModel.sendNotification = it.isSelected
            }
        }
        binding.orderFulfillmentRequestSubmitBtn.doOnClickListener {
            viewModel.submitFulfillmentOrder()
        }
        //加载订单数据
        loadFulfillmentOrder()

        observeInFragment(this, viewModel.itemsView) {
            (binding.orderFulfillmentRequestRv.adapter as? MultiTypeAdapter)?.apply { setItems(it); notifyDataSetChanged() }
        }
        observeInFragment(this, viewModel.pageStateView) {
            binding.orderFulfillmentRequestSsl.setViewState(it)
        }
        observeInFragment(this, viewModel.messageView) {
            ToastUtils.showToast(it)
        }
        observeInFragment(this, viewModel.submittingView) {
            // The button stays disabled while a submission is in flight, which blocks repeated
            // taps.
            binding.orderFulfillmentRequestSubmitBtn.isEnabled = !it
        }
        observeInFragment(this, viewModel.addressEditVisibleView) {
            if (it) {
                ToastUtils.showToast("")
            }
        }
    }

    /**
     * A missing orderId or fulfillmentOrderSeq argument is sent as an empty string rather than
     * null.
     */
    fun loadFulfillmentOrder() {
        viewModel.fetchPageData(
            orderId = arguments?.getString("orderId").orEmpty(),
            fulfillmentOrderSeq = arguments?.getString("fulfillmentOrderSeq").orEmpty(),
            getShopCurrency = true
        )
    }
}
