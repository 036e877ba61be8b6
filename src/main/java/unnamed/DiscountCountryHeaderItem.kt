/*
 * Holds the selected discount country type and its selected count.
 */
package unnamed

import com.eltator.discount.ui.model.DiscountCountryType

data class DiscountCountryHeaderItem(val selectedType: DiscountCountryType, val selectedCount: Int)
