/*
 * Shows a dialog that lists shipping choices for an order draft and reports the chosen one back
 * through an OrderDraftListener. onViewCreated unpacks the current shipping, products and receiver
 * address from the arguments. It passes them, along with the custom shipping name and timestamp
 * from an activity-scoped CustomShippingVm, to DraftSelectShippingVM.loadListData. The view model
 * then drives the list through listChange. When it emits shippingMode, the dialog calls the
 * listener for a normal or a custom shipping choice and then dismisses itself.
 */
package com.eltator.order.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.common.ui.BaseMvvmLoadingDialogFragment
import com.eltator.order.api.model.draft.detail.OrderDraftProduct
import com.eltator.order.api.model.draft.detail.OrderDraftReceiverInfo
import com.eltator.order.databinding.OrderDialogDraftAddFreightBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftCustomShippingData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingDefaultData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftShippingWarnData
import com.eltator.order.ui.vm.CustomShippingVm
import com.eltator.order.ui.vm.DraftSelectShippingVM
import unnamed.DateConfirmClickListener
import unnamed.MultiTypeAdapter
import unnamed.OrderDraftListener
import unnamed.Callback4
import unnamed.DraftCustomShippingDelegate
import unnamed.DraftShippingDefaultBinder
import unnamed.ShippingOptionDelegate
import unnamed.VbShipmentWarnBinder
import unnamed.observeInFragment

class DraftAddShippingDialog(private val shippingCallback: OrderDraftListener) :
    BaseMvvmLoadingDialogFragment<OrderDialogDraftAddFreightBinding, DraftSelectShippingVM>() {

    /**
     * Because it is scoped to the activity, this view model's shippingName and timestamp persist
     * after this dialog is dismissed and are shared with other fragments of the same activity.
     */
    private val customShippingVm: CustomShippingVm by activityViewModels()

    /**
     * The adapter is built lazily on first use in onViewCreated. Each of the four item classes
     * maps to its own binder, and clicking a standard option forwards that item to
     * viewModel.selectShipping.
     */
    private val shippingAdapter by lazy {
        MultiTypeAdapter().apply {
            register(OrderDraftShippingDefaultData::class.java, DraftShippingDefaultBinder())
            register(OrderDraftShippingWarnData::class.java, VbShipmentWarnBinder())
            register(OrderDraftShippingData::class.java, ShippingOptionDelegate { viewModel.selectShipping(it) })
            register(OrderDraftCustomShippingData::class.java, DraftCustomShippingDelegate(Callback4(this@DraftAddShippingDialog, 0), Callback4(this@DraftAddShippingDialog, 1)))
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        val shippingId = arguments?.getString("deliveryId")
        // The fallbacks 0 and 3 apply only when arguments is null, since getLong and getInt return
        // 0 for a missing key. The description fallback also covers a missing key, because
        // getString returns null.
        val shippingPrice = arguments?.getLong("ShippingCost") ?: 0
        val shippingDesc = arguments?.getString("ShippingDesc") ?: getString(R.string.Store_ShippingFree)
        val shippingPriceType = arguments?.getInt("ShippingType") ?: 3
        val isAdd = arguments?.getBoolean("STATUS") ?: true
        var orderProducts: MutableList<OrderDraftProduct>? = null
        var recipientAddress: OrderDraftReceiverInfo? = null
        val tempProducts = arguments?.getSerializable("products")
        // A non-list value leaves orderProducts null; only the list type is checked before the
        // cast.
        if (tempProducts is MutableList<*>) {
            orderProducts = tempProducts as MutableList<OrderDraftProduct>
        }
        val serializable = arguments?.getSerializable("address")
        // Any value that is not an OrderDraftReceiverInfo leaves recipientAddress null.
        if (serializable is OrderDraftReceiverInfo) {
            recipientAddress = serializable
        }
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())

        // Loading starts before the adapter is attached. The list appears only when listChange
        // fires, which the observer below handles.
        viewModel.loadListData(
            shippingId,
            shippingPrice,
            shippingDesc,
            shippingPriceType,
            orderProducts,
            recipientAddress,
            customShippingVm.shippingName,
            customShippingVm.timestamp
        )

        binding.apply {
            // STATUS absent from a present bundle reads as false and shows the edit title; the add
            // title is the default only when arguments is null.
            tvLeft.text = getString(if (isAdd) R.string.draft_add_shipping else R.string.draft_edit_shipping)
            tvComplete.setOnClickListener(DateConfirmClickListener(this@DraftAddShippingDialog, 12))
            rv.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = shippingAdapter
            }
        }

        observeInFragment(this@DraftAddShippingDialog, viewModel.listChange) {
            // The adapter's items are replaced before notifying, so the emitted value's
            // notifyAdapter works against the new list.
            shippingAdapter.items = viewModel.items
            it.notifyAdapter(shippingAdapter)
        }
        // Mode 1 reports the view model's selected shipping. Mode 2 builds an
        // OrderDraftCustomShippingData whose desc is shippingName and whose cost is timestamp from
        // the activity view model. Both pass the cost as a string plus a context-based
        // description.
        observeInFragment(this@DraftAddShippingDialog, viewModel.shippingMode) {
            when (it) {
                1 -> {
                    shippingCallback.onQueryShipping(
                        viewModel.shipping,
                        viewModel.shippingCost.toString(),
                        viewModel.getShippingDesc(context),
                        viewModel.mode
                    )
                }

                2 -> {
                    shippingCallback.queryCustomShipping(
                        OrderDraftCustomShippingData(desc = customShippingVm.shippingName, cost = customShippingVm.timestamp),
                        viewModel.shippingCost.toString(),
                        viewModel.getShippingDesc(context),
                        viewModel.mode
                    )
                }
            }
            // The dismiss runs for every emitted value, including values other than 1 or 2 that
            // trigger no callback.
            this@DraftAddShippingDialog.dismiss()
        }
    }

}
