/*
 * Binds a DiscountProductItem into a product row. It casts the holder, data and binding, fills the
 * shared product layout through PriceFormatter.bindProductInfo, and then adjusts that layout's
 * divider line.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountProductLastItemBinding
import com.eltator.framework.common.ext.dpToPxFloat

class DiscountProductBinder : ItemDelegate<Any, DiscountProductLastItemBinding>(true) {
    override fun bind(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder2<DiscountProductLastItemBinding>
        // data must be a DiscountProductItem; any other object makes this cast throw
        // ClassCastException.
        val item = data as DiscountProductItem
        val binding = viewHolder.binding as DiscountProductLastItemBinding
        val product = item.productItem
        PriceFormatter.bindProductInfo(
            binding.productLayout,
            product.defaultTitle,
            product.images?.joinToString(),
            product.priceDisplay(),
            product.infiniteStock,
            product.stock,
            product.stockStatus,
            product.skuSize,
            false,
            false
        )
        val itemLayout = binding.productLayout
        val line = itemLayout.line
        val layoutParams = line.layoutParams as ViewGroup.MarginLayoutParams
        // Sets a half-dp top margin and reassigns layoutParams so the margin takes effect. The
        // line is then made INVISIBLE, so it keeps its space without being drawn.
        layoutParams.topMargin = 0.5f.dpToPxFloat().toInt()
        line.layoutParams = layoutParams
        itemLayout.line.visibility = View.INVISIBLE
    }


}
