/*
 * Binds a StockFlowQueryVo into a stock record row and hands field display to
 * StockRecordBinder2.bindItem. Only records linked to an order with a non-empty relation id become
 * clickable, and a click forwards the record to the StockRecordListener.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.StockFlowQueryVo
import com.eltator.product.databinding.NormalStockRecordItemBinding

class StockRecordDelegate(val listener: StockRecordListener) : ItemDelegate<Any, NormalStockRecordItemBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, value: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as NormalStockRecordItemBinding
        val vo = value as StockFlowQueryVo
        // The check relationId?.isNotEmpty() == true rules out both null and empty ids. The else
        // branch disables the row and removes its listener so that a recycled view keeps no click
        // from an earlier record.
        if (vo.relationType == "ORDER" && vo.relationId?.isNotEmpty() == true) {
            binding.root.isEnabled = true
            binding.root.onClick {
                listener.invoke(vo)
            }
        } else {
            binding.root.isEnabled = false
            binding.root.setOnClickListener(null)
        }
        StockRecordBinder2.bindItem(binding.itemLayout, vo)
    }
}
