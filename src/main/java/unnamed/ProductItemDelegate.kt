package unnamed

import com.eltator.discount.databinding.DiscountProductNormalItemBinding
import com.eltator.product.api.model.ProductItem

/**
 * A selected product row of the discount product page (the last row of the list uses
 * [DiscountProductBinder]): title, first image, price and stock.
 */
class ProductItemDelegate : ItemDelegate<ProductItem, DiscountProductNormalItemBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<DiscountProductNormalItemBinding>,
        item: ProductItem,
        position: Int,
    ) {
        PriceFormatter.bindProductInfo(
            holder.binding.productLayout,
            item.defaultTitle,
            item.images?.firstOrNull(),
            item.priceDisplay(),
            item.infiniteStock,
            item.stock,
            item.stockStatus,
            item.skuSize,
            false,
            false
        )
    }
}
