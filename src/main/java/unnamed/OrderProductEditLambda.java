/*
 * Packs five small product-edit callbacks into one class and picks one by kind on each invoke.
 * Kind 2 builds the screen's MultiTypeAdapter and wires more instances of this class into its
 * binders: kind 3 to refetch bill info, kind 4 for the transaction currency and kind 0 for the
 * product state. Every branch works through the same activity and its view model.
 */
package unnamed;

import com.eltator.order.api.model.detail.EditProductDiscountShowInfo;
import com.eltator.order.api.model.detail.OrderProductEditData;
import com.eltator.order.ui.OrderProductEditActivity;
import com.eltator.order.ui.adapter.vb.OrderProductEditStatusVB;
import com.eltator.order.ui.adapter.vb.data.OrderDetailBottomData;
import com.eltator.order.ui.adapter.vb.data.OrderProductEditAdd;
import com.eltator.order.ui.vm.OrderProductEditVM;

import java.util.concurrent.CopyOnWriteArrayList;

public final class OrderProductEditLambda implements Invokable, kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; 0 to 3 each have their own branch, and any other value, including 4,
     * falls to the default branch.
     */
    public final int kind;
    public final OrderProductEditActivity activity;

    public OrderProductEditLambda(OrderProductEditActivity orderProductEditActivity, int i) {
        this.kind = i;
        this.activity = orderProductEditActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        OrderProductEditActivity orderProductEditActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = OrderProductEditActivity.defaultValue;
                // Returns the view model's product state; the bill binder built in kind 2 reads it
                // through a kind 0 instance.
                return ((OrderProductEditVM) orderProductEditActivity.getViewModel()).getProductState();
            case 1:
                int i3 = OrderProductEditActivity.defaultValue;
                // Closes the activity, then returns UnitValue.INSTANCE as the branch result.
                orderProductEditActivity.finish();
                return UnitValue.INSTANCE;
            case 2:
                int i4 = OrderProductEditActivity.defaultValue;
                // Each registerAnyItem call below maps one item class to its binder; five classes
                // are registered before the items are set.
                MultiTypeAdapter catalogState = new MultiTypeAdapter();
                catalogState.registerAnyItem(OrderProductEditStatusVB.ProductState.class, new OrderProductEditStatusVB());
                OrderProductEditDelegate orderProductEditDelegate = new OrderProductEditDelegate();
                orderProductEditDelegate.setViewModel(new OrderProductEditLambda(orderProductEditActivity, 3));
                orderProductEditDelegate.setDefaultCurrencyProvider(new OrderProductEditLambda(orderProductEditActivity, 4));
                // Increase and decrease clicks go to OrderProductEditDialogAction variants 0 and 1
                // on the same activity.
                orderProductEditDelegate.setIncreaseClickListener(new OrderProductEditDialogAction(orderProductEditActivity, 0));
                orderProductEditDelegate.setDecreaseClickListener(new OrderProductEditDialogAction(orderProductEditActivity, 1));
                catalogState.registerAnyItem(OrderProductEditData.class, orderProductEditDelegate);
                ProductEditAddViewBinder productEditAddViewBinder = new ProductEditAddViewBinder();
                // Variant 0 handles selecting a product and variant 1 adding one, both through
                // ProductSelectLauncher.
                productEditAddViewBinder.setSelectProductListener(new ProductSelectLauncher(orderProductEditActivity, 0));
                productEditAddViewBinder.setAddProductListener(new ProductSelectLauncher(orderProductEditActivity, 1));
                catalogState.registerAnyItem(OrderProductEditAdd.class, productEditAddViewBinder);
                EditProductBillBinder editProductBillBinder = new EditProductBillBinder();
                editProductBillBinder.setStateProvider(new OrderProductEditLambda(orderProductEditActivity, 0));
                catalogState.registerAnyItem(EditProductDiscountShowInfo.class, editProductBillBinder);
                catalogState.registerAnyItem(OrderDetailBottomData.class, new OrderDetailBottomBinder());
                // The CopyOnWriteArrayList constructor copies displayItems, so later changes to
                // that list do not reach the adapter until items are set again.
                catalogState.setItems(new CopyOnWriteArrayList(((OrderProductEditVM) orderProductEditActivity.getViewModel()).getDisplayItems()));
                return catalogState;
            case 3:
                int i5 = OrderProductEditActivity.defaultValue;
                // Fetches order bill info again with the flag false; the delegate built in kind 2
                // triggers this branch.
                orderProductEditActivity.getViewModel().fetchOrderBillInfo(false);
                return UnitValue.INSTANCE;
            default:
                int i6 = OrderProductEditActivity.defaultValue;
                return ((OrderProductEditVM) orderProductEditActivity.getViewModel()).getTransCurrency();
        }
    }
}
