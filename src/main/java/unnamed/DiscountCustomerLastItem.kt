/*
 * Wraps one customer as a list item with data-class equality.
 */
package unnamed

import com.eltator.customer.api.model.ListCustomerVo

data class DiscountCustomerLastItem(
    val customer: ListCustomerVo,
)
