package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.order.ui.OrderDetailActivity;

public final class OrderDetailRefreshHandler implements ResultCallback7, SwipeRefreshLayout.OnRefreshListener {
    public final OrderDetailActivity activity;

    public OrderDetailRefreshHandler(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    // Reloads the order quietly when the launched screen returns RESULT_OK
    @Override
    public void onResult(Object obj) {
        ActivityResultWrapper result = (ActivityResultWrapper) obj;
        result.getClass();
        if (result.kind == -1) {
            OrderDetailActivity oDA = activity;
            oDA.getViewModel().loadOrderDetail(oDA.orderId, oDA.orderType, false);
        }
    }

    @Override
    public void onRefresh() {
        OrderDetailActivity oDA = activity;
        oDA.getViewModel().loadOrderDetail(oDA.orderId, oDA.orderType, true);
    }
}
