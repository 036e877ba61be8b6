/*
 * Binds a DataTagLike to an order tag row: its tag value becomes the name text, and clicks on the
 * row report the tag to the OrderTagDialogListener. An item of any other type makes the cast
 * throw.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.api.model.DataTagLike
import com.eltator.order.databinding.OrderItemOrderSelectTagBinding

class OrderTagBinder(
    @JvmField val listener: OrderTagDialogListener
) : ItemDelegate<Any?, OrderItemOrderSelectTagBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        holder as BindingViewHolder<OrderItemOrderSelectTagBinding>
        val tag = item as DataTagLike
        val binding = holder.binding
        binding.nameTv.text = tag.tagValue

        binding.root.setOnClickListener {
            listener.onTagClick(tag)
        }
    }
}
