/*
 * List item delegate that shows a not-found message for a scanned SKU code and passes clicks on
 * the row to stockListener with that code.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.product.databinding.ProductItemEditLocationStockEmptyBinding

/***
 *    找不到商品
 */
class ProductNotFoundDelegate : ItemDelegate<Any, ProductItemEditLocationStockEmptyBinding>() {
    /**
     * Must be assigned before the first bind, since the click handler calls it with the SKU code.
     */
    lateinit var stockListener: (String) -> Unit

    lateinit var scanListener: (String) -> Unit

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        // The item must be a String SKU code; any other type throws ClassCastException.
        val skuCode = item as String
        val bindData = holder.binding as ProductItemEditLocationStockEmptyBinding
        bindData.tvProductTitle.text = AppContextHolder.getAppContext().resources.getString(R.string.product_scan_product_not_found, skuCode)
        val root: ConstraintLayout = bindData.root
        ViewClickUtils.setOnClick(root) {
            stockListener(skuCode)
        }
        // Returning true consumes long presses, so they do not also fire the click handler.
        bindData.root.setOnLongClickListener {
            true
        }
    }
}
