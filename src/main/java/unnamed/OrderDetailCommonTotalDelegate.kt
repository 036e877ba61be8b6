/*
 * Binds one two-column total row of an order detail list, casting the generic holder, item and
 * binding to this row's types and copying the item's minimum height, texts and bold flag onto the
 * views.
 */
package unnamed

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.databinding.OrderItemOrderDetailCommonTotalBinding
import com.eltator.order.ui.adapter.vb.data.OrderDetailCommonTotalItemData

class OrderDetailCommonTotalDelegate : ItemDelegate<Any, OrderItemOrderDetailCommonTotalBinding>(true) {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Each cast throws if any other item or holder type is routed here.
        val vh = holder as BindingViewHolder2<*>
        val itemData = item as OrderDetailCommonTotalItemData
        val binding = vh.binding as OrderItemOrderDetailCommonTotalBinding

        binding.root.minHeight = itemData.height
        binding.orderDetailCommonTotalItemLeftTv.text = itemData.leftText
        binding.orderDetailCommonTotalItemRightTv.text = itemData.rightText

        // Both branches set the typeface because rows are recycled; without the normal branch, a
        // row reused after a bold one would stay bold.
        if (itemData.boldText) {
            binding.orderDetailCommonTotalItemLeftTv.setTypeface(null, Typeface.BOLD)
            binding.orderDetailCommonTotalItemRightTv.setTypeface(null, Typeface.BOLD)
        } else {
            binding.orderDetailCommonTotalItemLeftTv.setTypeface(null, Typeface.NORMAL)
            binding.orderDetailCommonTotalItemRightTv.setTypeface(null, Typeface.NORMAL)
        }
    }
}
