/*
 * Builds an order-state group for the filter dialog. Each state becomes an item flagged selected
 * when selectedList contains it and supported when supporter contains it; a null supporter leaves
 * every item unsupported.
 */
package unnamed

import com.eltator.order.api.state.IOrderState
import com.eltator.order.ui.dialog.OrderFilterDialog

class OrderStateFilterGroup(desc: String,
                            orderStates: List<IOrderState>,
                            supporter: List<IOrderState>?,
                            selectedList: ArrayList<IOrderState>)
    : OrderFilterDialog.Group<OrderStateFilterItem>(desc,
        orderStates.map { orderState ->
            OrderStateFilterItem(orderState,
                selectedList.contains(orderState),
                (supporter ?: emptyList()).contains(orderState))
        })
