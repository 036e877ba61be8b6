/*
 * Wraps one ProductSortation in a value type with data-class equality.
 */
package unnamed

import com.eltator.product.api.model.ProductSortation

data class DiscountProductSortationLastItem(val product: ProductSortation)
