/*
 * Mutable holder of an optional order state, a count starting at zero, and a label.
 */
package unnamed

import com.eltator.order.api.state.IOrderState

class OrderStateHolder {
    var state: IOrderState? = null
    var count: Int = 0
    var label: String? = null
}
