/*
 * Binds a stock-flow row. The row is enabled, and clicking it calls listener with the item, only
 * when relationType is "ORDER" and relationId is non-empty. Otherwise the row is disabled and its
 * click listener cleared, so a recycled holder keeps no earlier handler. The rest of the row is
 * filled by StockRecordBinder2.bindItem.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.StockFlowLastItemData
import com.eltator.product.databinding.LastStockRecordItemBinding

class StockRecordBinder3(val listener: StockRecordListener) : ItemDelegate<Any, LastStockRecordItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder<*>
        val data = item as StockFlowLastItemData
        val binding = vh.binding as LastStockRecordItemBinding
        val id = if (data.stockFlow.relationType == "ORDER") {
            data.stockFlow.relationId
        } else {
            null
        }
        if (!id.isNullOrEmpty()) {
            binding.root.isEnabled = true
            ViewClickBinder.bind(binding.root) {
                listener.invoke(data)
            }
        } else {
            binding.root.isEnabled = false
            binding.root.setOnClickListener(null)
        }
        StockRecordBinder2.parseFormat.apply { StockRecordBinder2.bindItem(binding.itemLayout, data.stockFlow) }
    }

}
