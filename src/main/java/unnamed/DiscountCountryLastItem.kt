/*
 * List item data that holds one Country; equality follows that country.
 */
package unnamed

import com.eltator.common.model.Country

data class DiscountCountryLastItem(
    val country: Country
)
