/*
 * Discount list entry with an optional title and a top-margin flag.
 */
package unnamed

import com.eltator.discount.api.model.DiscountItemInfo

data class FirstDiscountItem(
    val marginTop: Boolean,
    val title: String?,
    override val discountItemInfo: DiscountItemInfo
) : BaseDiscountItem()
