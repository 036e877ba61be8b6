package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.databinding.LayoutSimpleStateEmptyBinding
import com.eltator.order.databinding.OrderItemOrderDetailBottomBinding
import com.eltator.order.databinding.OrderItemOrderDetailCommonBarBinding
import com.eltator.order.databinding.OrderItemOrderDetailCommonItemBinding
import com.eltator.order.databinding.OrderItemOrderDetailFulfillmentActionBinding
import com.eltator.order.databinding.OrderItemOrderDetailOperateBinding
import com.eltator.order.databinding.OrderItemPaymentDetailListBinding
import com.eltator.order.databinding.OrderItemTagSortBinding
import com.eltator.order.databinding.OrderItemPaymentTitleBinding
import com.eltator.order.ui.dialog.OrderFilterDialog
import com.eltator.order.ui.dialog.OrderSelectPaymentDialog
import com.eltator.order.ui.adapter.vb.data.OrderTagSortItemData
import com.eltator.order.ui.adapter.vb.data.OrderPaymentDetailListData
import com.eltator.order.ui.adapter.vb.data.OrderDetailBottomData
import com.eltator.order.ui.adapter.vb.data.OrderDetailCommonBarData
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentActionData

// The row binders of the order detail list (and of the fulfillment request list, which shares the
// bar and bottom rows).

/** The order detail screen's pull-to-refresh and activity-result handler under its other name. */
typealias RefreshHandler = OrderDetailRefreshHandler

/** The closing row of a sortation list: one shared instance with nothing to show. */
typealias SortationLastItemData = LazyInstanceHolder

/** The plain placeholder row (drawn by PlaceholderDelegate). */
typealias PlaceholderData = PlaceHolder

/** An empty gap of [height] pixels between order detail cards. */
data class OrderDetailPlaceholderData(val height: Int) : Initializer

/** An operation button of the order: [text] on the button, [action] the order action it runs. */
data class OrderDetailStateData(val text: String, val action: String) : Initializer

/** The bottom spacer of the order detail list; the layout shows as inflated. */
class OrderDetailBottomBinder : ItemDelegate<Any, OrderItemOrderDetailBottomBinding>() {
    override fun bindItem(holder: BindingViewHolder<OrderItemOrderDetailBottomBinding>, item: Any, position: Int) {
        item as OrderDetailBottomData
    }
}

/**
 * A card's title bar: icon, title (with the sequence after it), the order state chip, the
 * inventory location with its status label, and the bottom line.
 */
class OrderDetailCommonBarBinder : ItemDelegate<Any, OrderItemOrderDetailCommonBarBinding>() {
    override fun bindItem(holder: BindingViewHolder<OrderItemOrderDetailCommonBarBinding>, item: Any, position: Int) {
        val data = item as OrderDetailCommonBarData
        val vb = holder.binding
        val context = vb.root.context
        vb.orderDetailCommonBarTitle.text = if (data.seq.isEmpty()) data.title else "${data.title} ${data.seq}"
        val iconRes = data.iconRes
        if (iconRes != null) {
            vb.orderDetailCommonBarIv.visibility = View.VISIBLE
            vb.orderDetailCommonBarIv.setImageResource(iconRes)
        } else {
            vb.orderDetailCommonBarIv.visibility = View.GONE
        }
        val state = data.orderState
        if (state != null) {
            vb.orderDetailCommonBarState.visibility = View.VISIBLE
            vb.orderDetailCommonBarState.bindState(state)
        } else {
            vb.orderDetailCommonBarState.visibility = View.GONE
        }
        vb.orderDetailCommonBarBottomLine.visibility = if (data.showBottomLine) View.VISIBLE else View.GONE
        val location = data.location
        if (location.isNullOrEmpty()) {
            vb.orderDetailCommonBarLocationContainer.visibility = View.GONE
        } else {
            vb.orderDetailCommonBarLocationContainer.visibility = View.VISIBLE
            vb.orderDetailCommonBarLocation.text = location
        }
        // The status text is a string resource name; an unknown name or no style shows no label.
        val statusName = data.locationStatusText
        val statusRes = if (statusName.isNullOrEmpty()) 0 else
            context.resources.getIdentifier(statusName, "string", context.packageName)
        val style = data.locationStatusStyle
        if (statusRes == 0 || style == null) {
            vb.orderDetailCommonBarLocationStatus.visibility = View.GONE
        } else {
            vb.orderDetailCommonBarLocationStatus.visibility = View.VISIBLE
            vb.orderDetailCommonBarLocationStatus.setText(statusRes)
            vb.orderDetailCommonBarLocationStatus.setTextColor(
                Color.parseColor(
                    when (style) {
                        OrderDetailCommonBarData.LocationStatusStyle.WARNING -> "#f5a623"
                        OrderDetailCommonBarData.LocationStatusStyle.SUCCESS -> "#2dbd7e"
                        OrderDetailCommonBarData.LocationStatusStyle.CANCEL -> "#8c929f"
                    }
                )
            )
        }
    }
}

/**
 * A label and value row of the order detail; a row with [OrderDetailCommonItemData.showDetail]
 * shows its detail link, which hands the row's expense breakdown to [onAction].
 */
class OrderDetailCommonItemBinder(internal val onAction: (Any?) -> Unit) :
    ItemDelegate<Any, OrderItemOrderDetailCommonItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<OrderItemOrderDetailCommonItemBinding>, item: Any, position: Int) {
        val data = item as OrderDetailCommonItemData
        val vb = holder.binding
        vb.orderDetailCommonItemLeftTv.text = data.leftText
        vb.orderDetailCommonItemRightTv.text = data.rightText
        val style = if (data.boldText) Typeface.BOLD else Typeface.NORMAL
        vb.orderDetailCommonItemLeftTv.setTypeface(null, style)
        vb.orderDetailCommonItemRightTv.setTypeface(null, style)
        vb.root.layoutParams = (vb.root.layoutParams ?: RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, data.height
        )).apply { height = data.height }
        val expenseDetails = data.expenseDetails
        if (data.showDetail && expenseDetails != null) {
            vb.orderDetailCommonItemDetailTv.visibility = View.VISIBLE
            data.descText?.let { vb.orderDetailCommonItemDetailTv.text = it }
            vb.orderDetailCommonItemDetailTv.bindClick { onAction(expenseDetails) }
        } else {
            vb.orderDetailCommonItemDetailTv.visibility = View.GONE
            vb.orderDetailCommonItemDetailTv.setOnClickListener(null)
        }
    }
}

/** The empty state of the order detail list. */
class OrderDetailEmptyBinder : ItemDelegate<Any, LayoutSimpleStateEmptyBinding>() {
    override fun bindItem(holder: BindingViewHolder<LayoutSimpleStateEmptyBinding>, item: Any, position: Int) {
        item as EmptyDelegate
    }
}

/** A fulfillment order's action button (request shipping, cancel the request), handed to [onAction]. */
class OrderDetailFulfillmentActionBinder(internal val onAction: (Any?) -> Unit) :
    ItemDelegate<Any, OrderItemOrderDetailFulfillmentActionBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<OrderItemOrderDetailFulfillmentActionBinding>,
        item: Any,
        position: Int
    ) {
        val data = item as OrderDetailFulfillmentActionData
        val button = holder.binding.orderDetailFulfillmentActionButton
        button.text = data.text
        // The primary action is the filled button; the other one is drawn as text only.
        button.setTypeface(null, if (data.primary) Typeface.BOLD else Typeface.NORMAL)
        button.isSelected = data.primary
        button.bindClick { onAction(data) }
    }
}

/** An order operation button; a tap hands its action to [onAction]. */
class OrderDetailStateBinder : ItemDelegate<Any, OrderItemOrderDetailOperateBinding>() {
    var onAction: (Any?) -> Unit = {}

    override fun bindItem(holder: BindingViewHolder<OrderItemOrderDetailOperateBinding>, item: Any, position: Int) {
        val data = item as OrderDetailStateData
        holder.binding.orderDetailBtnOperation.text = data.text
        holder.binding.orderDetailBtnOperation.bindClick { onAction(data.action) }
    }
}

/** An empty gap of the placeholder row's height. */
class PlaceholderBinder : BaseItemDelegate<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val data = item as OrderDetailPlaceholderData
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { height = data.height }
    }
}

/** A name and amount line of a price breakdown dialog. */
class PaymentDetailBinder : ItemDelegate<Any, OrderItemPaymentDetailListBinding>() {
    override fun bindItem(holder: BindingViewHolder<OrderItemPaymentDetailListBinding>, item: Any, position: Int) {
        val data = item as OrderPaymentDetailListData
        holder.binding.tvName.text = data.name.orEmpty()
        holder.binding.tvAmount.text = data.amount.orEmpty()
    }
}

/** Shows [list] (null entries left out) as the adapter's rows and redraws them. */
fun MultiTypeAdapter.updateItems(list: List<*>) {
    items = list.filterNotNull()
    notifyDataSetChanged()
}

/** A sort option of the tag sort dialog: its name, a check when chosen; a tap hands its type to [onPick]. */
class SortItemBinder(val onPick: (Any?) -> Any?) : ItemDelegate<Any, OrderItemTagSortBinding>() {
    override fun bindItem(holder: BindingViewHolder<OrderItemTagSortBinding>, item: Any, position: Int) {
        val data = item as OrderTagSortItemData
        holder.binding.name.text = data.displayName
        holder.binding.icon.visibility = if (data.isSelected) View.VISIBLE else View.INVISIBLE
        holder.binding.container.bindClick { onPick(data.type) }
    }
}

/**
 * The payment rows of the order filter: kind 0 (the payment title) opens the payment method
 * picker with the filter's methods, whose choice comes back to the filter (marking the methods
 * and the title count); kind 1 (reset) clears the group items and the payment methods and updates
 * the title.
 */
class PaymentTitleClickListener(
    private val filterDialog: OrderFilterDialog,
    private val titleBinding: OrderItemPaymentTitleBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            OrderSelectPaymentDialog(UiActionDispatcher(28, filterDialog, titleBinding)).apply {
                arguments = android.os.Bundle().apply {
                    putParcelableArrayList("pays", ArrayList(filterDialog.paymentMethodGroups))
                }
            }.show(filterDialog.childFragmentManager, "OrderSelectPaymentDialog")
        } else {
            filterDialog.groups?.forEach { it.reset() }
            filterDialog.payMethods = listOf()
            filterDialog.resetSelections()
            filterDialog.updatePaymentTitle(titleBinding)
        }
    }
}
