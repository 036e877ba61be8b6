package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.StockFlowFirstItemData
import com.eltator.product.databinding.FirstStockRecordItemBinding

/**
 * The first stock-flow row of a longer list. As with the other rows, only ORDER flows with a
 * relation id are clickable; the row content is bound by [StockRecordBinder2.bindItem].
 */
class StockFlowFirstDelegate(val callback: StockRecordListener?) : ItemDelegate<Any, FirstStockRecordItemBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val data = item as StockFlowFirstItemData
        val binder = viewHolder.binding as FirstStockRecordItemBinding
        if (data.stockFlow.relationType == "ORDER" && !data.stockFlow.relationId.isNullOrEmpty()) {
            binder.root.isEnabled = true
            binder.root.bindClick {
                callback?.invoke(data)
            }
        } else {
            binder.root.isEnabled = false
            binder.root.setOnClickListener(null)
        }
        StockRecordBinder2.bindItem(binder.itemLayout, data.stockFlow)
    }
}
