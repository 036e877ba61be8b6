/*
 * Declares one callback, onEdit, taking a DiscountEditReq.
 */
package unnamed

import com.eltator.discount.http.model.DiscountEditReq

interface DiscountEditCallback {

    fun onEdit(data: DiscountEditReq)

}
