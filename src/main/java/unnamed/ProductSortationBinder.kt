/*
 * Binds the last product row in a sortation list: the sortation title, an auto or manual type
 * label, and a hidden divider.
 */
package unnamed

import androidx.core.view.isInvisible
import com.eltator.admin.R
import com.eltator.discount.databinding.DiscountProductSortationLastItemBinding

class ProductSortationBinder : BaseAdapterDelegate<DiscountProductSortationLastItem, DiscountProductSortationLastItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<DiscountProductSortationLastItemBinding>, item: DiscountProductSortationLastItem, position: Int) {
        holder.binding.run {
            val product = item.product
            productLayout.nameTv.text = product.sortation?.defaultTitle
            // Only "INTELLIGENT" maps to the auto label; any other type, or a null sortation,
            // shows manual.
            productLayout.typeTv.setText(
                when (product.sortation?.sortationType) {
                    "INTELLIGENT" -> R.string.discount_auto
                    else -> R.string.discount_manual
                }
            )
            // isInvisible keeps the divider's space in the layout.
            productLayout.line.isInvisible = true
        }
    }
}
