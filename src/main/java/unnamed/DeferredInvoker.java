/*
 * Runs one of four deferred actions, chosen by kind, when invoked as a Kotlin Function0, using the
 * target, payload and position fixed at construction. Kind 0 deletes a product row from the order
 * edit screen and refreshes totals. Kind 1 deletes a quick reply. Kind 2 opens the app feedback
 * screen with a rating score. Any other kind runs a regex search. The regex branch returns the
 * result of Regex.find; all other branches return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import com.eltator.baseui.util.Op;
import com.eltator.home.ui.RateDialog;
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog;
import com.eltator.messagecenter2.reply.bean.Reply;
import com.eltator.messagecenter2.reply.vm.QuickReplyManageVM;
import com.eltator.order.api.model.detail.OrderProductEditData;
import com.eltator.order.ui.OrderProductEditActivity;
import com.eltator.order.ui.vm.OrderProductEditVM;

import kotlin.text.Regex;

public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object payload;

    /**
     * Shortcut for kind 0. It takes the activity, the display index to remove and the edited
     * product.
     */
    public DeferredInvoker(OrderProductEditActivity orderProductEditActivity, int position, OrderProductEditData orderProductEditData) {
        this.kind = 0;
        this.target = orderProductEditActivity;
        this.position = position;
        this.payload = orderProductEditData;
    }

    /**
     * Parameters come in the order target, payload, position, kind, which is not the field order.
     */
    public DeferredInvoker(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                OrderProductEditActivity orderProductEditActivity = (OrderProductEditActivity) target;
                OrderProductEditData orderProductEditData = (OrderProductEditData) payload;
                int defaultValue = OrderProductEditActivity.defaultValue;
                OrderProductEditVM orderProductEditVM = (OrderProductEditVM) orderProductEditActivity.getViewModel();
                // The product is removed from the edit items by value and from the display items
                // at position. So position must point at the same product's row in the display
                // list.
                orderProductEditVM.getEditItems().remove(orderProductEditData);
                orderProductEditVM.getDisplayItems().remove(position);
                orderProductEditVM.updateCountAndLimit();
                // Once the last product is gone, the discount summary row is dropped as well.
                // After that, the whole list is told to refresh and bill info is fetched again.
                if (orderProductEditVM.getEditItems().size() <= 0) {
                    orderProductEditVM.getDisplayItems().remove(orderProductEditVM.getDiscountShowInfo());
                }
                orderProductEditVM.getListState().setValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                orderProductEditVM.fetchOrderBillInfo(false);
                return Unit.INSTANCE;
            case 1:
                ((QuickReplyManageVM) ((QuickReplyManageDialog) target).getViewModel()).deleteReplyItem((Reply) payload, position);
                return Unit.INSTANCE;
            case 2:
                RouteBuilder3 route = new RouteBuilder3((FragmentActivity) target, "/activity/shop/app_feedback");
                route.putExtra("feedback_rate_data", ((RateDialog) payload).getRateConfig());
                // The score travels in position, stored under feedback_rate_score next to the
                // dialog's rate config.
                route.putInt(position, "feedback_rate_score");
                route.navigate();
                return Unit.INSTANCE;
            default:
                // Searches payload starting at index position. Regex.find returns null when
                // nothing matches from there on.
                return ((Regex) target).find((CharSequence) payload, position);
        }
    }
}
