package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.api.state.IOrderState

interface OrderNavigator {
    /**
     * The listener may be null when the caller needs no selection result.
     */
    fun showSelectUserDialog(context: Context, listener: AddressSelectionCallback?)

    /** Opens the standalone order list for one state. */
    fun jumpToOrderListPage(fragment: Fragment, orderState: IOrderState)

    /** Shows a draft order customer's detail; showDelete is passed on to the dialog. */
    fun showDraftCustomerDetailDialog(context: Context, userInfo: OrderDraftBuyerInfo, callback: AddressSelectionCallback, showDelete: Boolean)
}
