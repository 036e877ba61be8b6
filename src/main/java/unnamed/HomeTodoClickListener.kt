package unnamed

import android.view.View
import com.eltator.home.ui.HomeTodoFragment
import com.eltator.order.api.state.OrderDeliveryState

/**
 * The home to-do rows' click: action 0 (undelivered orders) opens the order list of the orders
 * waiting to ship, any other action (unanswered messages) opens the message centre.
 */
class HomeTodoClickListener(private val fragment: HomeTodoFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) {
            ServiceLocator.findOrNull(OrderNavigator::class.java)
                ?.jumpToOrderListPage(fragment, OrderDeliveryState.IN_STOCK)
        } else {
            ServiceLocator.navigate(fragment.context, "/activity/messagecenter")
        }
    }
}
