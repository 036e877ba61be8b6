/*
 * Shows one order's details as a list of typed rows. onCreate reads the order id and type from the
 * launching intent. onBindingReady then asks the view model for the order, registers a binder for
 * each row data class, and observes the rows, the edit flag and the load state. Row actions go
 * back through viewModel.executeAction, while remark rows use remarkCallback, which opens the
 * remark dialogs. An EventType event only redraws the current rows, but an OrderProductChangeEvent
 * fetches the order again.
 */
package com.eltator.order.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.order.api.event.OrderProductChangeEvent
import com.eltator.order.api.model.OrderRemarkInfo
import com.eltator.order.databinding.OrderActivityOrderDetailBinding
import com.eltator.order.ui.adapter.vb.data.OrderDetailCommonBarData
import com.eltator.order.ui.adapter.vb.data.OrderDetailCommonTotalItemData
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentActionData
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentBannerData
import com.eltator.order.ui.adapter.vb.data.OrderDetailLocationShippingData
import com.eltator.order.ui.adapter.vb.data.OrderDetailNoNeedShippingData
import com.eltator.order.ui.adapter.vb.data.OrderDetailShippingData
import com.eltator.order.ui.adapter.vb.data.OrderDetailTagsData
import com.eltator.order.ui.adapter.vb.data.OrderDetailCardDividerData
import com.eltator.order.ui.adapter.vb.data.OrderDetailBottomData
import com.eltator.order.ui.dialog.OrderAllRemarkDialog
import com.eltator.order.ui.dialog.OrderRemarkDialog
import com.eltator.order.ui.vm.OrderDetailVM
import unnamed.ActivityBase
import unnamed.ActivityIntentContract
import unnamed.CommonDividerData
import unnamed.CopyableBinder
import unnamed.CopyableHolder
import unnamed.CustomViewDelegate
import unnamed.CustomerInfoBinder
import unnamed.EmptyDelegate
import unnamed.EventHub
import unnamed.EventType
import unnamed.NoShippingDelegate
import unnamed.OrderAddressDelegate
import unnamed.OrderBannerBinder
import unnamed.OrderDetailAddressData
import unnamed.OrderGeneralBinder
import unnamed.OrderGeneralData
import unnamed.OrderDetailBottomBinder
import unnamed.OrderDetailCardDividerBinder
import unnamed.OrderDetailCommonBarBinder
import unnamed.OrderDetailCommonItemBinder
import unnamed.OrderDetailCommonItemData
import unnamed.OrderDetailCommonTotalDelegate
import unnamed.OrderDetailCustomerInfoData
import unnamed.OrderDetailEmptyBinder
import unnamed.OrderDetailFulfillmentActionBinder
import unnamed.OrderDetailHeadData
import unnamed.OrderDetailPaymentData
import unnamed.OrderDetailPlaceholderData
import unnamed.OrderDetailProductBinder
import unnamed.OrderDetailProductItem
import unnamed.OrderDetailStateBinder
import unnamed.OrderDetailStateData
import unnamed.OrderDetailTagsDelegate
import unnamed.OrderHeadItemBinder
import unnamed.OrderLocationShippingBinder
import unnamed.OrderPaymentDelegate
import unnamed.OrderRemarkItemBinder
import unnamed.OrderRemarkItemData
import unnamed.PlaceholderBinder
import unnamed.PlaceholderData
import unnamed.PlaceholderDelegate
import unnamed.RefreshHandler
import unnamed.RemarkSaver
import unnamed.ShippingInfoAdapterDelegate
import unnamed.SortationLastItemBinder
import unnamed.SortationLastItemData
import unnamed.TypedItemAdapter
import unnamed.observeWithOwner
import unnamed.toParcelable

class OrderDetailActivity : ActivityBase<OrderActivityOrderDetailBinding, OrderDetailVM>() {

    /**
     * Passes its arguments straight through to TypedItemAdapter. It gives the rows observer a
     * concrete type to cast to when swapping in new rows.
     */
    class Adapter2(data: ArrayList<Any>?, mainLooperUse: Int) :
        TypedItemAdapter(data, mainLooperUse)

    /**
     * Registered as a field initializer, because AndroidX requires registerForActivityResult to be
     * called before the activity is started. Results go to a RefreshHandler for this activity.
     */
    @JvmField internal val orderDetailLauncher = registerForActivityResult(ActivityIntentContract(), RefreshHandler(this))

    /**
     * Empty until onCreate reads "orderId" from the extras.
     */
    @JvmField internal var orderId = ""
    @JvmField internal var orderType = DEFAULT_ORDER_TYPE
    @JvmField internal var timestamp = 0L

    override fun onBindingReady() {
        binding.orderDetailToolbar.setTitleText(getString(R.string.Common_OrderDetails))
        binding.orderDetailMoreTv.setOnClickListener {
            viewModel.showMoreMenu()
        }
        binding.orderDetailSrl.apply {
            setColorSchemeResources(R.color.common_main_blue)
            // A pull-down refresh is handed to a RefreshHandler for this activity.
            setOnRefreshListener(RefreshHandler(this@OrderDetailActivity))
        }
        // The fetch starts before the adapter is set. Its rows reach the list through the rows
        // observer below.
        viewModel.fetchOrder(orderId,orderType,false)
        binding.orderDetailRv.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Each register call maps a row data class to the binder that draws it, so the rows
            // list may mix any of these classes.
            adapter = Adapter2(null, 7).apply {
                register(OrderDetailHeadData::class.java, OrderHeadItemBinder())
                register(OrderDetailCommonBarData::class.java, OrderDetailCommonBarBinder())
                // The banner's second callback does nothing.
                register(
                    OrderDetailFulfillmentBannerData::class.java, OrderBannerBinder(
                        { viewModel.executeAction(it) },
                        {}
                    )
                )
                register(OrderDetailProductItem::class.java, OrderDetailProductBinder())
                register(OrderDetailFulfillmentActionData::class.java,
                    OrderDetailFulfillmentActionBinder { viewModel.executeAction(it) })
                register(CommonDividerData::class.java, CustomViewDelegate())
                register(OrderDetailCommonTotalItemData::class.java, OrderDetailCommonTotalDelegate())
                register(OrderDetailCommonItemData::class.java, OrderDetailCommonItemBinder { viewModel.executeAction(it) })
                register(OrderDetailAddressData::class.java, OrderAddressDelegate())
                register(OrderGeneralData::class.java, OrderGeneralBinder { viewModel.executeAction(it) })
                register(OrderDetailCustomerInfoData::class.java, CustomerInfoBinder())
                register(EmptyDelegate::class.java, OrderDetailEmptyBinder())
                register(OrderDetailPlaceholderData::class.java, PlaceholderBinder())
                register(SortationLastItemData::class.java, SortationLastItemBinder())
                register(CopyableHolder::class.java, CopyableBinder())
                register(PlaceholderData::class.java, PlaceholderDelegate())
                register(
                    OrderDetailStateData::class.java,
                    OrderDetailStateBinder().apply {
                        onAction = { viewModel.executeAction(it) }
                    }
                )
                // remarkCallback is a property set when the activity is constructed, so it already
                // exists when onBindingReady passes it here.
                register(OrderRemarkItemData::class.java, OrderRemarkItemBinder(remarkCallback))
                register(OrderDetailPaymentData::class.java, OrderPaymentDelegate())
                register(OrderDetailNoNeedShippingData::class.java, NoShippingDelegate())
                register(OrderDetailShippingData::class.java, ShippingInfoAdapterDelegate())
                register(OrderDetailLocationShippingData::class.java, OrderLocationShippingBinder())
                // The first tag callback only runs the action. The second runs the action and then
                // redraws the whole list.
                register(
                    OrderDetailTagsData::class.java,
                    OrderDetailTagsDelegate(
                        { viewModel.executeAction(it) },
                        {
                            viewModel.executeAction(it)
                            notifyDataSetChanged()
                        }
                    )
                )
                register(OrderDetailBottomData::class.java, OrderDetailBottomBinder())
                register(OrderDetailCardDividerData::class.java, OrderDetailCardDividerBinder())
            }
        }
        viewModel.apply {
            observeWithOwner(this@OrderDetailActivity, rows) {
                // The adapter takes the emitted rows and redraws everything.
                (binding.orderDetailRv.adapter as? Adapter2)?.items = it
                binding.orderDetailRv.adapter?.notifyDataSetChanged()
            }
            observeWithOwner(this@OrderDetailActivity, editableLiveData) {
                // While the order is being edited, pull-to-refresh is turned off.
                binding.orderDetailSrl.isEnabled = !it
            }
            observeWithOwner(this@OrderDetailActivity, loadStateLiveData) {
                // Any load state, success or failure, stops the spinner, and the state layout shows it.
                unnamed.RetryActionHandler(this@OrderDetailActivity, 1).invoke(it)
            }
        }
        EventHub.live(EventType::class.java).obs(this@OrderDetailActivity) {
            // Redraws the current rows without a new fetch.
            binding.orderDetailRv.adapter?.notifyDataSetChanged()
        }
        EventHub.live(OrderProductChangeEvent::class.java).obs(this@OrderDetailActivity) {
            // Fetches again with the same id and type. The new rows replace the old ones through
            // the rows observer.
            viewModel.fetchOrder(orderId,orderType,false)
        }
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate. A missing key, or a value of another type, keeps
        // the empty id or DEFAULT_ORDER_TYPE.
        intent.extras?.let {
            orderId = it["orderId"] as? String ?: orderId
            orderType = it["orderType"] as? Int ?: orderType
        }
        super.onCreate(savedInstanceState)
    }

    private val remarkCallback = object : RemarkSaver {
        // Opens the full remark list, with this saver set as the dialog's listener.
        override fun setItems(infoSet: ArrayList<OrderRemarkInfo>) {
            // newest remarks first
            ArrayList(infoSet.asReversed().map { it.toParcelable() }).let {
                OrderAllRemarkDialog()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelableArrayList("remarks", it)
                        }
                    }
                    .also { fragment -> fragment.remarkListener = this }
                    .show(supportFragmentManager, "toSeeAllRemark")
            }
        }

        override fun clear() {
            // The remark the dialog hands back is added; the order is then fetched again.
            OrderRemarkDialog().also { working ->
                working.remarkCallback = { viewModel.modifyOrderRemark(1, it) }
            }.show(supportFragmentManager, "OrderRemarkDialog")
        }
    }

    companion object{
        /**
         * The order type used when the intent carries no "orderType" extra.
         */
        const val DEFAULT_ORDER_TYPE = 0
    }


}
