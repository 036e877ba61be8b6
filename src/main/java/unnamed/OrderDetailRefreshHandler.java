/*
 * One handler for an order detail screen that reloads the order through its view model. A
 * pull-to-refresh fetches with the flag true, and a result kind of -1 from a launched screen
 * fetches with it false.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.order.ui.OrderDetailActivity;

public final class OrderDetailRefreshHandler implements ResultCallback7, ActivityResultCallback<ActivityResultWrapper<Intent>>, SwipeRefreshLayout.OnRefreshListener {
    public final OrderDetailActivity activity;

    public OrderDetailRefreshHandler(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    // Reloads the order quietly when the launched screen returns RESULT_OK
    @Override
    public void onResult(Object obj) {
        ActivityResultWrapper result = (ActivityResultWrapper) obj;
        // getClass throws NullPointerException on a null result before kind is read.
        result.getClass();
        // Any kind other than -1, such as a cancel, leaves the displayed order as it is.
        if (result.kind == -1) {
            OrderDetailActivity oDA = activity;
            oDA.getViewModel().fetchOrder(oDA.orderId, oDA.orderType, false);
        }
    }

    // The order detail's activity-result callback is the same handler
    @Override
    public void onActivityResult(ActivityResultWrapper<Intent> obj) {
        onResult(obj);
    }

    @Override
    public void onRefresh() {
        OrderDetailActivity oDA = activity;
        oDA.getViewModel().fetchOrder(oDA.orderId, oDA.orderType, true);
    }
}
