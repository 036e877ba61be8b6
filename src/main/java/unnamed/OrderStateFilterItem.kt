/*
 * Filter-dialog item for one order state, labelled with that state's description resolved against
 * the application context.
 */
package unnamed

import com.eltator.order.api.state.IOrderState
import com.eltator.order.ui.dialog.OrderFilterDialog

class OrderStateFilterItem(val state: IOrderState, selected: Boolean, enable: Boolean) :
    OrderFilterDialog.Group.Item(state.desc(AppContextHolder.getAppContext()), enable, selected)
