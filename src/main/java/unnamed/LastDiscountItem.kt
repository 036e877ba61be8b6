/*
 * A BaseDiscountItem variant that only supplies its DiscountItemInfo through the overridden
 * property.
 */
package unnamed

import com.eltator.discount.api.model.DiscountItemInfo

data class LastDiscountItem(
    override val discountItemInfo: DiscountItemInfo,
) : BaseDiscountItem()
