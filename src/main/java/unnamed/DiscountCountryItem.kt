package unnamed

import com.eltator.common.model.Country

/** The last row of the chosen countries, bound by DiscountCountryLastItemBinder (no divider). */
data class DiscountCountryItem(val country: Country)
