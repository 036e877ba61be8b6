/*
 * Callback for the draft product selection dialog, chosen by type. Type 0 sends a search keyword
 * to the view model, type 1 passes the picked products to productSelectFactory, and any other type
 * passes one OrderDraftProductInfo to selectListener. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.eltator.order.api.model.detail.OrderProductEditData;
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo;
import com.eltator.order.ui.dialog.DraftSelectProductDialog;
import com.eltator.order.ui.vm.DraftSelectProductVM;

public final class DraftProductDialogCallback implements UnaryFunction {
    public final int type;
    public final DraftSelectProductDialog dialog;

    public DraftProductDialogCallback(DraftSelectProductDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        DraftSelectProductDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                // A null keyword is replaced before onQueryChange is called, so the view model
                // never receives null.
                String keyword = (String) obj;
                // (The product picker's search: an empty query lists every product again.)
                if (keyword == null) {
                    ((DraftSelectProductVM) dialog.getViewModel()).onQueryChange("");
                } else {
                    ((DraftSelectProductVM) dialog.getViewModel()).onQueryChange(keyword);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Object data = obj; // the picked products (a list of OrderProductEditData)
                kotlin.jvm.functions.Function1 callback = dialog.productSelectFactory;
                if (callback != null) {
                    callback.invoke(data);
                }
                // The dialog closes even when no listener is set, and in that case the pick is
                // dropped.
                dialog.dismiss();
                return UnitValue.INSTANCE;
            }
            default: {
                // The cast throws ClassCastException if a non-null value of any other type arrives
                // here.
                OrderDraftProductInfo info = (OrderDraftProductInfo) obj;
                kotlin.jvm.functions.Function1 callback = dialog.selectListener;
                if (callback != null) {
                    callback.invoke(info);
                }
                dialog.dismiss();
                return UnitValue.INSTANCE;
            }
        }
    }
}
