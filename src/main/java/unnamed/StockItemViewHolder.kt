/*
 * ViewHolder that exposes its stock item binding. VIEW_TYPE 0 identifies this row type.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.databinding.ProductStockItemBinding

/**
 * 库存Item ViewHolder
 */
class StockItemViewHolder(val binding: ProductStockItemBinding) : RecyclerView.ViewHolder(binding.root){
    companion object {
        const val VIEW_TYPE = 0
    }
}
