package unnamed;

import com.eltator.order.api.model.detail.OrderProductEditData;
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo;
import com.eltator.order.ui.dialog.DraftCreateProductDialog;

public final class DraftProductDialogCallback implements UnaryFunction {
    public final int type;
    public final DraftCreateProductDialog dialog;

    public DraftProductDialogCallback(DraftCreateProductDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        DraftCreateProductDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                String keyword = (String) obj;
                if (keyword == null) {
                    dialog.getSearchModel().clearKeyword();
                } else {
                    dialog.getSearchModel().search(keyword);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                OrderProductEditData data = (OrderProductEditData) obj;
                ProductEditCallback callback = dialog.onProductEdited;
                if (callback != null) {
                    callback.invoke(data);
                }
                dialog.dismiss();
                return UnitValue.INSTANCE;
            }
            default: {
                OrderDraftProductInfo info = (OrderDraftProductInfo) obj;
                ProductInfoCallback callback = dialog.onProductSelected;
                if (callback != null) {
                    callback.invoke(info);
                }
                dialog.dismiss();
                return UnitValue.INSTANCE;
            }
        }
    }
}
