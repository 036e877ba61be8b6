/*
 * Shows an order's payment section as a title plus a nested list of payment lines. Each bind
 * creates a new inner adapter over the item's lines. That adapter inflates one row layout and
 * fills the content, amount and optional description of each line.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemOrderDetailPaymentBinding
import com.eltator.order.databinding.OrderItemOrderDetailPaymentItemBinding
import com.eltator.order.ui.adapter.vb.OrderDetailPaymentItemData
import java.util.Objects

class OrderPaymentDelegate :
    ItemDelegate<OrderDetailPaymentData, OrderItemOrderDetailPaymentBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<OrderItemOrderDetailPaymentBinding>,
        item: OrderDetailPaymentData,
        position: Int,
    ) {
        val binding = holder.binding
        binding.orderDetailPaymentTitle.text = item.title
        // Replacing the adapter on every bind keeps a recycled holder from showing another order's
        // lines.
        binding.orderDetailPaymentRv.adapter = PaymentItemAdapter(item.items)
    }

    class PaymentItemAdapter(
        val items: List<OrderDetailPaymentItemData>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BindingViewHolder(
                Objects.requireNonNull(
                    OrderItemOrderDetailPaymentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only this binding type and there
            // is a single view type.
            val binding = (holder as BindingViewHolder<OrderItemOrderDetailPaymentItemBinding>).binding
            val item = items[position]
            binding.orderDetailPaymentItemContent.text = item.content
            binding.orderDetailPaymentItemAmount.text = item.amount
            binding.orderDetailPaymentItemDesc.text = item.desc
            // An empty description is hidden entirely with GONE, so it takes up no space in the
            // row.
            binding.orderDetailPaymentItemDesc.visibility = if (item.desc.isNotEmpty()) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
