/*
 * Fills an order-tag row with the tag's name and gives the whole row a ButtonClickListener of kind
 * 24 holding this binder and the tag.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.api.model.detail.OrderTag
import com.eltator.order.databinding.OrderItemOrderSelectTagBinding

class OrderTagBinder2(val listener: OrderTagsActionFunction) : ItemDelegate<Any, OrderItemOrderSelectTagBinding>() {

    /**
     * The casts are unchecked: item must be an OrderTag and the holder's binding an
     * OrderItemOrderSelectTagBinding, or a ClassCastException is thrown.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val holder = viewHolder as BindingViewHolder<*>
        val data = item as OrderTag
        val binding: OrderItemOrderSelectTagBinding = holder.binding as OrderItemOrderSelectTagBinding

        binding.nameTv.setText(data.tagName)

        binding.root.setOnClickListener(ButtonClickListener(24, this, data))
    }
}
