/*
 * Callback for the product edit screen whose mode picks one of three reactions. Mode 0 posts a
 * list refresh to the edit list view; mode 1 enables or greys out the save button from the edit
 * rows and a clickable flag; any other mode, when given true, shows a toast, sends an
 * OrderProductChangeEvent for the order and closes the activity.
 */
package unnamed;

import com.eltator.order.api.event.OrderProductChangeEvent;
import com.eltator.order.api.model.detail.OrderProductEditData;
import com.eltator.order.databinding.OrderActivityProductEditBinding;
import com.eltator.order.ui.OrderProductEditActivity;
import com.eltator.order.ui.vm.OrderProductEditVM;

import java.util.ArrayList;

public final class OrderProductEditHandler implements UnaryFunction {
    public final int mode;
    public final OrderProductEditActivity activity;

    public OrderProductEditHandler(OrderProductEditActivity orderProductEditActivity, int mode) {
        this.mode = mode;
        this.activity = orderProductEditActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderProductEditActivity orderProductEditActivity = this.activity;
        switch (this.mode) {
            case 0: {
                NotifyRvRefresh notify = (NotifyRvRefresh) obj;
                int i = OrderProductEditActivity.STATE_FLAG;
                ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).editUIList.post(new PostedAction(20, orderProductEditActivity, notify));
                return UnitValue.INSTANCE;
            }
            case 1: {
                Boolean allClickable = (Boolean) obj;
                int i = OrderProductEditActivity.STATE_FLAG;
                // With no edit rows save is always enabled; otherwise it is enabled only when the
                // flag is true and no row fails isCorrect. Example: three rows, flag true, one
                // incorrect row gives one filtered item, so save is disabled at alpha 0.5.
                if (((OrderProductEditVM) orderProductEditActivity.getViewModel()).editDataList.size() <= 0) {
                    ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).save.setEnabled(true);
                    ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).save.setAlpha(1.0f);
                } else if (allClickable) {
                    ArrayList arrayList2 = ((OrderProductEditVM) orderProductEditActivity.getViewModel()).editDataList;
                    ArrayList arrayList3 = new ArrayList();
                    // Collects rows that fail isCorrect; save is enabled only if this stays empty.
                    for (Object item : arrayList2) {
                        if (!((OrderProductEditData) item).isCorrect()) {
                            arrayList3.add(item);
                        }
                    }
                    if (kotlin.collections.CollectionsKt.toList(arrayList3).isEmpty()) {
                        ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).save.setEnabled(true);
                        ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).save.setAlpha(1.0f);
                    } else {
                        ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).save.setEnabled(false);
                        ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).save.setAlpha(0.5f);
                    }
                } else {
                    ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).save.setEnabled(false);
                    ((OrderActivityProductEditBinding) orderProductEditActivity.getBinding()).save.setAlpha(0.5f);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Boolean success = (Boolean) obj;
                int i = OrderProductEditActivity.STATE_FLAG;
                // A false result does nothing, leaving the screen open for further edits.
                if (success) {
                    String string = AppContextHolder.getAppContext().getResources().getString(com.eltator.admin.R.string.order_add_product_success_toast);
                    SingleToastUtil.showPlainToastOrDefault$default(string, 0, 6);
                    OrderProductChangeEvent orderProductChangeEvent = new OrderProductChangeEvent(orderProductEditActivity.orderId);
                    // Subscribers on the OrderProductChangeEvent channel receive the order id
                    // before the activity finishes.
                    EventBus.getChannel(OrderProductChangeEvent.class).post(orderProductChangeEvent);
                    orderProductEditActivity.finish();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
