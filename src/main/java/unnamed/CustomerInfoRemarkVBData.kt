/*
 * Immutable holder of the remark entries, with data-class value equality.
 */
package unnamed

import com.eltator.customer.api.model.ActionLogExtInfo

data class CustomerInfoRemarkVBData(
    val remarks:List<ActionLogExtInfo>
)
