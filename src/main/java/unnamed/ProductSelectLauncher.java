/*
 * Two-argument callback for OrderProductEditActivity that opens a product dialog from a context
 * and an index. Case 0 shows DraftSelectProductDialog, limited to the slots still free. Any other
 * id shows DraftCreateProductDialog with COME_FROM set to false. Each dialog gets a
 * ProductEditTask as its productSelectFactory, holding the activity and index, with mode 1 for
 * select and 0 for create, the reverse of DraftProductDialogLauncher. No dialog appears when no
 * FragmentActivity is found for the context, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.eltator.order.ui.OrderProductEditActivity;
import com.eltator.order.ui.dialog.DraftCreateProductDialog;
import com.eltator.order.ui.dialog.DraftSelectProductDialog;
import com.eltator.order.ui.vm.OrderProductEditVM;

public final class ProductSelectLauncher implements TwoArgFunction {
    public final int caseId;
    public final OrderProductEditActivity activity;

    public ProductSelectLauncher(OrderProductEditActivity orderProductEditActivity, int i) {
        this.caseId = i;
        this.activity = orderProductEditActivity;
    }

    @Override
    public final Object invoke(Object contextArg, Object indexArg) {
        int i = this.caseId;
        OrderProductEditActivity orderProductEditActivity = this.activity;
        Context context = (Context) contextArg;
        int intValue = (Integer) indexArg;
        switch (i) {
            case 0:
                int selectValue = OrderProductEditActivity.defaultValue;
                FragmentActivity selectProductActivity = ActivityUtils.findFragmentActivity(context);
                if (selectProductActivity != null) {
                    // MAX_SELECT is the free capacity. For example, a max count of 50 with 47 edit
                    // items gives 3. A list already at the cap passes 0, and one above it passes a
                    // negative number.
                    int maxCount = ((OrderProductEditVM) orderProductEditActivity.getViewModel()).getMaxCount() - ((OrderProductEditVM) orderProductEditActivity.getViewModel()).getEditItems().size();
                    // TOAST_MAX carries the full cap, separate from the remaining count.
                    int maxTotal = ((OrderProductEditVM) orderProductEditActivity.getViewModel()).getMaxCount();
                    DraftSelectProductDialog selectProductDialog = new DraftSelectProductDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("MAX_SELECT", maxCount);
                    bundle.putInt("TOAST_MAX", maxTotal);
                    selectProductDialog.setArguments(bundle);
                    selectProductDialog.productSelectFactory = new ProductEditTask(orderProductEditActivity, intValue, 1);
                    selectProductDialog.showFromContext(selectProductActivity);
                }
                return Unit.INSTANCE;
            default:
                int createValue = OrderProductEditActivity.defaultValue;
                FragmentActivity createProductActivity = ActivityUtils.findFragmentActivity(context);
                if (createProductActivity != null) {
                    DraftCreateProductDialog createProductDialog = new DraftCreateProductDialog();
                    Bundle bundle2 = new Bundle();
                    // The create dialog receives COME_FROM as false, the value that marks this
                    // caller.
                    bundle2.putBoolean("COME_FROM", false);
                    createProductDialog.setArguments(bundle2);
                    createProductDialog.productSelectFactory = new ProductEditTask(orderProductEditActivity, intValue, 0);
                    createProductDialog.showFromContext(createProductActivity);
                }
                return Unit.INSTANCE;
        }
    }
}
