package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.api.model.draft.detail.OrderDraftProductBlankInfo
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.order.api.state.OrderDraftState
import com.eltator.order.databinding.OrderItemDraftDetailHeadBinding
import com.eltator.order.databinding.OrderItemDraftProductSaveTimeBinding
import com.eltator.order.ui.OrderDraftDetailActivity
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountBottomData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailCustomerData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailDeleteData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailHeaderData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailRemarkData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailTagsData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductAdd
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductSaveTimeData
import com.eltator.order.ui.dialog.DraftSaveProductDialog
import com.eltator.order.ui.dialog.DraftAddShippingDialog
import com.eltator.order.ui.dialog.DraftSelectPaymentDialog
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog
import com.eltator.order.ui.dialog.DraftCustomerDetailDialog
import com.eltator.order.ui.utils.CustomerInfoHelper
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo

/**
 * The cells of the order draft detail screen (OrderDraftDetailVM.items): header, products, the
 * add-product and stock-reservation cells, customer, amounts, payment, remark, tags and delete.
 * The remark, tags and delete cells report to the screen through DraftTagsListener, the amount
 * cell opens the discount dialog (DraftDialogHandler on the screen), the add cell the product
 * dialogs of the draft's product helper.
 */
class DraftDetailAdapter(activity: OrderDraftDetailActivity) : MultiTypeAdapter() {

    init {
        val viewModel = activity.viewModel
        val cellListener = DraftTagsListener(activity, 0)
        register(OrderDraftDetailHeaderData::class.java, DraftDetailHeaderBinder())
        register(OrderDraftProductInfo::class.java, OrderDraftProductBinder().apply {
            product = DraftDialogHandler(viewModel.productHelper, 1)
            isEditable = CallbackInvoker(viewModel.productHelper, 0)
            requestUpdateProduct = { viewModel.refreshAmount(true) }
        })
        register(OrderDraftProductBlankInfo::class.java, DraftProductBlankBinder())
        register(OrderDraftProductAdd::class.java, DraftProductAddViewBinder().apply {
            selectProductListener = DraftProductDialogLauncher(viewModel.productHelper, 0)
            addProductListener = DraftProductDialogLauncher(viewModel.productHelper, 1)
        })
        register(OrderDraftProductSaveTimeData::class.java, DraftSaveTimeBinder {
            viewModel.productHelper.saveTimeScope?.invoke()
        })
        // The customer cell picks a buyer in DraftSelectCustomerDialog; the pick goes into the
        // draft's customer helper (DraftCustomerCallbacks) and the cell is redrawn.
        register(OrderDraftDetailCustomerData::class.java, DraftCustomerDetailBinder().also { binder ->
            binder.listener = object : DraftCustomerDetailListener {
                override val delegate: Any get() = viewModel.addressManager

                override fun addBuyerInfo() {
                    val position = items.indexOfFirst { it is OrderDraftDetailCustomerData }
                    DraftSelectCustomerDialog().apply {
                        selectCallback = DraftCustomerCallbacks(viewModel.addressManager, this@DraftDetailAdapter, position, 0)
                    }.show(activity.supportFragmentManager, "")
                }

                // The chosen buyer with their addresses, in DraftCustomerDetailDialog.
                override fun editBuyerInfo(buyerInfo: OrderDraftBuyerInfo) {
                    val position = items.indexOfFirst { it is OrderDraftDetailCustomerData }
                    val data = items[position] as OrderDraftDetailCustomerData
                    DraftCustomerDetailDialog().apply {
                        arguments = Bundle().apply {
                            putSerializable("USER_INFO", buyerInfo)
                            data.receiverInfo?.let { putSerializable("RECEIVER_ADDRESS", it) }
                            putSerializable("PAY_ADDRESS", data.payBillInfo ?: CustomerInfoHelper.createSameAddressInfo())
                            putBoolean("HIDE_DELETE_USER", false)
                        }
                        addressSelectionCallback = DraftCustomerCallbacks(viewModel.addressManager, this@DraftDetailAdapter, position, 0)
                    }.show(activity)
                }
            }
        })
        // The shipping row opens DraftAddShippingDialog on the draft's delivery (its products and
        // address for the delivery plans); the chosen delivery goes into the amount cell and the
        // amounts are estimated again. The payment row opens DraftSelectPaymentDialog with the
        // draft's payment and paid flag, as OrderDraftDetailCallbacks (kind 1, out of the build)
        // does; the pick goes to the draft through CallbackDispatcher 19.
        val applyShipping = object : OrderDraftListener {
            override fun invoke(deliverySeq: String?, shippingCost: Long?, deliveryName: String?, expressTypeSource: Int?) {
                items.filterIsInstance<OrderDraftDetailAmountData>().forEach {
                    it.expressInfo.deliverySeq = deliverySeq
                    it.expressInfo.deliveryName = deliveryName
                    it.expressInfo.expressTypeSource = expressTypeSource
                    it.priceInfo.logisticsSumAmount = shippingCost
                }
                viewModel.refreshAmount(true)
            }
        }
        register(OrderDraftDetailAmountData::class.java, DraftAmountBinder(DraftDialogHandler(activity, 2), object : OrderDraftListener {
            override fun invoke(deliverySeq: String?, shippingCost: Long?, deliveryName: String?, expressTypeSource: Int?) {
                DraftAddShippingDialog(applyShipping).apply {
                    arguments = Bundle().apply {
                        putString("deliveryId", deliverySeq)
                        putLong("ShippingCost", shippingCost ?: 0L)
                        deliveryName?.let { putString("ShippingDesc", it) }
                        putInt("ShippingType", expressTypeSource ?: 3)
                        putBoolean("STATUS", shippingCost == null || deliveryName.isNullOrBlank())
                        putSerializable("products", viewModel.productHelper.buildRequestData())
                        viewModel.addressManager.buildReceiverInfo()?.let { putSerializable("address", it) }
                    }
                }.showFromContext(activity)
            }
        }))
        register(OrderDraftDetailAmountBottomData::class.java, PayChannelBinder { paymentId ->
            DraftSelectPaymentDialog(CallbackDispatcher(activity, 19)).apply {
                arguments = Bundle().apply {
                    putString("paymentId", paymentId)
                    putBoolean("paid", this@DraftDetailAdapter.items.filterIsInstance<OrderDraftDetailAmountBottomData>().firstOrNull()?.paid ?: false)
                }
            }.showFromContext(activity)
        })
        register(OrderDraftDetailRemarkData::class.java, DraftRemarkBinder(cellListener))
        register(OrderDraftDetailTagsData::class.java, DraftTagsAdapter(cellListener))
        register(OrderDraftDetailDeleteData::class.java, OrderDraftDeleteDelegate(cellListener))
    }

    /** Shows [list]; [commitCallback] runs once the adapter holds it. */
    fun submitList(list: List<Any>?, commitCallback: () -> Unit) {
        items = list ?: emptyList()
        commitCallback()
    }
}

/** The draft's number and state (done or not) at the top of the detail list. */
class DraftDetailHeaderBinder : ItemDelegate<Any, OrderItemDraftDetailHeadBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as OrderItemDraftDetailHeadBinding
        val data = item as OrderDraftDetailHeaderData
        binding.tvId.text = data.id ?: ""
        // Any status other than DONE's code counts as not done, as in the drafts list.
        binding.vState.bindState(if ((data.status ?: 0) == OrderDraftState.DONE.code) OrderDraftState.DONE else OrderDraftState.UNDONE)
    }
}

/**
 * The stock reservation cell: the reserved-until time, and (while the draft can be edited) the
 * button that opens DraftSaveProductDialog; a confirmed time is stored and [onTimeChanged] runs.
 */
class DraftSaveTimeBinder(private val onTimeChanged: () -> Unit) : ItemDelegate<Any, OrderItemDraftProductSaveTimeBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as OrderItemDraftProductSaveTimeBinding
        val data = item as OrderDraftProductSaveTimeData
        binding.tvTime.text = data.saveTime?.let { ServerTimeFormatter.getDateFormat("yyyy-MM-dd HH:mm").format(it) } ?: ""
        binding.tvSave.visibility = if (data.isEdit) View.VISIBLE else View.GONE
        binding.tvSave.setOnClickListener { view ->
            val dialog = DraftSaveProductDialog()
            dialog.arguments = Bundle().apply { putLong("time", data.saveTime ?: 0L) }
            dialog.onConfirm = { time ->
                data.saveTime = time
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
                onTimeChanged()
            }
            dialog.showFromContext(view.context)
        }
    }
}
