/*
 * Binds a fixed list of draft orders into rows inflated from OrderItemDraftBinding. Each row shows
 * customer or id, time, state and amount, and a tap forwards the row's item to clickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemDraftBinding
import com.eltator.order.ui.OrderAdapterCallback

class DraftOrderAdapter(
    private val items: List<DraftOrderViewHolder.Item>,
    private val clickListener: ((DraftOrderViewHolder.Item) -> Any?)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DraftOrderViewHolder(OrderItemDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DraftOrderViewHolder
        val item = items[position]
        val id = item.id
        // clickListener must be non-null before any row binds, or this throws.
        val listener = clickListener!!

        with(holder.binding as OrderItemDraftBinding) {
            // A null or blank name shows the id as the title. For example, the name " " shows the
            // id there, and the next line hides the id row so it is not shown twice.
            itemOrderCustomer.text = item.customerName.takeUnless { it.isNullOrBlank() } ?: id
            itemOrderId.visibility = if (!item.customerName.isNullOrBlank()) View.VISIBLE else View.GONE
            itemOrderId.text = id

            itemOrderTime.text = item.createdTime?.let { TimeFormatUtils.formatDisplayTime(it) }
            itemOrderState.bindState(item.state)
            // Both branches set visibility because recycled rows keep the previous item's state. A
            // null amount hides the money view.
            item.amount?.let {
                itemOrderMoney.isVisible = true
                itemOrderMoney.text = MoneyFormatter.formatAmount(it)
            } ?: kotlin.run {
                itemOrderMoney.isVisible = false
            }

            root.setOnClickListener {
                listener(item)
            }
        }
    }
}
