/*
 * Runs one of three OrderDetailActivity actions, chosen by the type given at construction. Type 0
 * opens the order tags dialog and gives it a type-1 action, so the dialog can trigger a reload.
 * Type 1 fetches the order again. Any other type opens the product edit route for the order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.os.Bundle;

import com.eltator.order.ui.OrderDetailActivity;
import com.eltator.order.ui.dialog.OrderManagerTagsDialog;

// Actions of OrderDetailActivity, selected by type.
public final class OrderDetailAction implements Function0 {
	public final int type;
	public final OrderDetailActivity activity;

	public OrderDetailAction(OrderDetailActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch(this.type) {
		case 0:
			OrderDetailActivity detailActivity = this.activity;
			String orderSeq = detailActivity.orderId;
			OrderDetailAction reloadAction = new OrderDetailAction(detailActivity, 1);
			Bundle arguments = new Bundle();
			// The dialog gets the activity's orderId under the key "orderSeq".
			arguments.putString("orderSeq", orderSeq);
			OrderManagerTagsDialog dialog = new OrderManagerTagsDialog(reloadAction);
			dialog.setArguments(arguments);
			dialog.showFromContext(detailActivity);
			return Unit.INSTANCE;
		case 1:
			OrderDetailActivity reloadActivity = this.activity;
			int defaultType = OrderDetailActivity.DEFAULT_ORDER_TYPE;
			// Fetches again with the activity's stored order id and type, passing false.
			reloadActivity.getViewModel().fetchOrder(reloadActivity.orderId, reloadActivity.orderType, false);
			return Unit.INSTANCE;
		default:
			OrderDetailActivity editActivity = this.activity;
			int orderType = OrderDetailActivity.DEFAULT_ORDER_TYPE;
			RouteBuilder3 route;
			(route = new RouteBuilder3(editActivity, "/activity/order/order_product_edit")).withString("orderId", editActivity.orderId);
			route.navigate();
			return Unit.INSTANCE;
		}
	}
}
