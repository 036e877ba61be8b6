/*
 * Backs two dialog actions of the order product edit screen, chosen by action. Action 0 takes an
 * index, an item and a context and asks the user to confirm deleting a product. Any other action
 * ignores its first argument and opens a manual-discount editor for the item. When the discount
 * editor reports a result, the new discount is written back into the item.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.eltator.common.ui.ConfirmDialog;
import com.eltator.order.api.model.detail.DiscountType;
import com.eltator.order.api.model.detail.OrderDetailEditManualDiscount;
import com.eltator.order.api.model.detail.OrderProductEditData;
import com.eltator.order.ui.OrderProductEditActivity;
import com.eltator.order.ui.dialog.OrderProductDiscountEditDialog;
import com.eltator.order.ui.vm.OrderProductEditVM;

public final class OrderProductEditDialogAction implements ThreeArgFunction {
    public final int action;
    public final OrderProductEditActivity activity;

    public OrderProductEditDialogAction(OrderProductEditActivity orderProductEditActivity, int i) {
        this.action = i;
        this.activity = orderProductEditActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.action) {
            case 0:
                // Arguments arrive untyped and are cast in the order index, item, context; a
                // different order fails with a ClassCastException.
                int intValue = (Integer) obj;
                OrderProductEditData orderProductEditData = (OrderProductEditData) obj2;
                Context context = (Context) obj3;
                // deferredInvoker is not invoked here. It is only handed to the dialog, wrapped as
                // the right-button listener.
                DeferredInvoker deferredInvoker = new DeferredInvoker(this.activity, intValue, orderProductEditData);
                // The confirm dialog needs a FragmentActivity; when the context doesn't lead to
                // one, nothing is shown and Unit is still returned.
                android.app.Activity found = ActivityUtils.findActivity(context);
                FragmentActivity fragmentActivity = found instanceof FragmentActivity ? (FragmentActivity) found : null;
                if (fragmentActivity != null) {
                    String title = DimensionUtils.getString(com.eltator.admin.R.string.draft_del_product);
                    String stringResource = Preconditions.getStringResource(com.eltator.admin.R.string.draft_del_product_tip);
                    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(deferredInvoker, 14);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    // A null title leaves the title key out of the bundle, while content is always
                    // set.
                    if (title != null) {
                        bundle.putString("title", title);
                    }
                    bundle.putString("content", stringResource);
                    confirmDialog.setArguments(bundle);
                    // The dialog's left click runs the dispatcher, which wraps deferredInvoker;
                    // the right button only gets its Delete text here.
                    confirmDialog.setLeftClickListener(() -> {
                        lambdaDispatcher.invoke();
                        return Unit.INSTANCE;
                    });
                    confirmDialog.setRightText(DimensionUtils.getString(com.eltator.admin.R.string.Common_Delete));
                    confirmDialog.showFromContext(fragmentActivity);
                }
                return Unit.INSTANCE;
            // Every action other than 0 comes here.
            default:
                OrderProductEditData orderProductEditData2 = (OrderProductEditData) obj2;
                Context context2 = (Context) obj3;
                // The view model is fetched while the action runs, and the discount listener
                // captures it.
                OrderProductEditVM vm = (OrderProductEditVM) this.activity.getViewModel();
                Long productPrice = orderProductEditData2.getOrderItem().getProductPrice();
                // Without a product price, the item's final price is sent instead.
                long price = productPrice != null ? productPrice.longValue() : orderProductEditData2.getOrderItem().getFinalPrice();
                OrderDetailEditManualDiscount manualDiscountInfo = orderProductEditData2.getOrderItem().getManualDiscountInfo();
                String discountType;
                // With no manual discount, or one without a type, the type falls back to
                // FIX_DISCOUNT's type string.
                if (manualDiscountInfo == null || (discountType = manualDiscountInfo.getDiscountType()) == null) {
                    discountType = DiscountType.FIX_DISCOUNT.getType();
                }
                OrderDetailEditManualDiscount manualDiscountInfo2 = orderProductEditData2.getOrderItem().getManualDiscountInfo();
                Long discountValue;
                long value;
                if (manualDiscountInfo2 != null && (discountValue = manualDiscountInfo2.getDiscountValue()) != null) {
                    value = discountValue;
                } else {
                    // A missing discount value is sent as -1.
                    value = -1L;
                }
                OrderDetailEditManualDiscount manualDiscountInfo3 = orderProductEditData2.getOrderItem().getManualDiscountInfo();
                String discountDesc;
                if (manualDiscountInfo3 == null || (discountDesc = manualDiscountInfo3.getDiscountDesc()) == null) {
                    discountDesc = "";
                }
                // For example, an item with no product price, a final price of 1200 and no manual
                // discount opens with PRODUCT_PRICE 1200, FIX_DISCOUNT's type, DISCOUNT_VALUE -1
                // and an empty description.
                OrderProductDiscountEditDialog orderProductDiscountEditDialog = new OrderProductDiscountEditDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putLong("PRODUCT_PRICE", price);
                bundle2.putString("DISCOUNT_TYPE", discountType);
                bundle2.putLong("DISCOUNT_VALUE", value);
                bundle2.putString("DISCOUNT_DES", discountDesc);
                orderProductDiscountEditDialog.setArguments(bundle2);
                // The listener delivers type, description and value, but the constructor takes the
                // value before the type and description; its first slot and its last two are left
                // null.
                orderProductDiscountEditDialog.setDiscountListener((editedType, editedDesc, editedValue) -> {
                    // The item's manual discount is replaced, the list redrawn and the bill priced again.
                    orderProductEditData2.getOrderItem().setManualDiscountInfo(new OrderDetailEditManualDiscount(null, editedValue, editedType, editedDesc, null, null));
                    vm.getListState().setValue(new NotifyRvRefresh(com.eltator.baseui.util.Op.ALL, -1, 1));
                    vm.fetchOrderBillInfo(false);
                });
                orderProductDiscountEditDialog.showFromContext(context2);
                return Unit.INSTANCE;
        }
    }
}
