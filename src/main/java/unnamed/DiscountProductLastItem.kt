package unnamed

import com.eltator.product.api.model.ProductItem

/** The last selected product of a discount, drawn without a divider under it. */
data class DiscountProductLastItem(val productItem: ProductItem)

typealias DiscountProductItem = DiscountProductLastItem
