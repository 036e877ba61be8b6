/*
 * Binds a divider row in the order detail card. It only casts the holder and the item and changes
 * no views.
 */
package unnamed

import com.eltator.order.databinding.OrderItemOrderDetailCardDividerBinding

import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.ui.adapter.vb.data.OrderDetailCardDividerData

class OrderDetailCardDividerBinder :ItemDelegate<Any, OrderItemOrderDetailCardDividerBinding>(){
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {

        val itemHolder = holder as BindingViewHolder<*>
        // The cast throws ClassCastException if the item is not an OrderDetailCardDividerData.
        val data = item as OrderDetailCardDividerData
    }
}
