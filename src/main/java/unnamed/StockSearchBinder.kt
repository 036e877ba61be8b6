package unnamed

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.ui.stock.dialog.EditProductStockDialog

/**
 * A scanned SKU row of the stock edit list. A click brings the row into view ([scrollTo] with its
 * position) and opens the stock edit dialog for it; a long press asks to remove it ([onDelete]).
 */
class StockSearchBinder(
    val scrollTo: (Int) -> Unit,
    val onDelete: (StockSearchResponse) -> Unit
) : StockLocationDelegate(onItemLongClick = onDelete) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        super.onBindViewHolder(holder, item, position)
        val model = item as StockSearchResponse
        // set after the row's own binding, so this click replaces the default one
        holder.itemView.click {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) scrollTo(at)
            val activity = ActivityUtils.getFragmentActivity(holder.itemView.context) ?: return@click
            EditProductStockDialog().apply {
                arguments = bundleOf("BRCODE_PRODUCT_INFO" to model)
            }.show(activity.supportFragmentManager, "")
        }
    }
}
