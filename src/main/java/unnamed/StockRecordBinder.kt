/*
 * Binds one stock-flow record row and makes it tappable only for records linked to an order.
 * StockRecordBinder2.bindItem fills the rest of the layout.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.product.api.model.StockFlowSingleItemData
import com.eltator.product.databinding.SingleStockRecordItemBinding

class StockRecordBinder(val callback: StockRecordListener?) : ItemDelegate<Any, SingleStockRecordItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        data as StockFlowSingleItemData
        val binder = viewHolder.binding as SingleStockRecordItemBinding
        // Other records are disabled and their listener is cleared, so a recycled row does not
        // keep an earlier item's click.
        if (data.stockFlow.relationType == "ORDER" && !data.stockFlow.relationId.isNullOrEmpty()) {
            binder.root.isEnabled = true
            binder.root.bindClick {
                callback?.invoke(data)
            }
        } else {
            binder.root.isEnabled = false
            binder.root.setOnClickListener(null)
        }
        StockRecordBinder2.bindItem(
            binder.itemLayout,
            data.stockFlow
        )
    }
}
