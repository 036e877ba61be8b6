/*
 * Three-argument callback for a DraftProductHelper that opens a product dialog from a context, an
 * index and an adapter. Case 0 turns the helper's product list into check items and shows
 * DraftSelectProductDialog. Any other id shows DraftCreateProductDialog. Each dialog gets a
 * LiveSettingTask as its selectListener, holding the helper, index and adapter, with mode 0 for
 * select and 1 for create. No dialog appears when no FragmentActivity is found for the context,
 * and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo;
import com.eltator.order.ui.dialog.DraftCreateProductDialog;
import com.eltator.order.ui.dialog.DraftSelectProductDialog;
import com.eltator.order.ui.utils.DraftProductCheckHelper;
import com.eltator.order.ui.utils.DraftProductHelper;

import java.util.ArrayList;

public final class DraftProductDialogLauncher implements ThreeArgFunction {
    public final int caseId;
    public final DraftProductHelper helper;

    public DraftProductDialogLauncher(DraftProductHelper draftProductHelper, int i) {
        this.caseId = i;
        this.helper = draftProductHelper;
    }

    @Override
    public final Object invoke(Object contextArg, Object indexArg, Object adapterArg) {
        Context context;
        int i = this.caseId;
        DraftProductHelper draftProductHelper = this.helper;
        // All three casts happen before the switch, so an argument of the wrong type fails in
        // every case. A null index also throws NullPointerException when unboxed.
        context = (Context) contextArg;
        int intValue = (Integer) indexArg;
        final MultiTypeAdapter adapter = (MultiTypeAdapter) adapterArg;
        switch (i) {
            case 0: {
                FragmentActivity activity = ActivityUtils.findFragmentActivity(context);
                if (activity != null) {
                    ArrayList products = draftProductHelper.productList;
                    // collectionSizeOrDefault returns the list size for any Collection, and 10
                    // otherwise. Here that presizes the list to one slot per product.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
                    for (OrderDraftProductInfo orderDraftProductInfo : (ArrayList<OrderDraftProductInfo>) products) {
                        String productSeq = orderDraftProductInfo.getProductSeq();
                        // A null sequence or SKU becomes "", so every CheckItemInfo gets non-null
                        // strings. Each item is built with the flag set to true.
                        if (productSeq == null) {
                            productSeq = "";
                        }
                        String productSku = orderDraftProductInfo.getProductSku();
                        arrayList.add(new DraftProductCheckHelper.CheckItemInfo(productSeq, productSku != null ? productSku : "", true));
                    }
                    // The check items go into a plain ArrayList, which is Serializable, under the
                    // key "CHECK_ITEM" that the dialog reads its arguments from.
                    ArrayList checkItems = new ArrayList(arrayList);
                    DraftSelectProductDialog dialog = new DraftSelectProductDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHECK_ITEM", checkItems);
                    dialog.setArguments(bundle);
                    // The listener is set before show. Its last argument, 0, marks the select
                    // path; the create path below passes 1.
                    dialog.selectListener = new LiveSettingTask(draftProductHelper, intValue, adapter, 0);
                    dialog.show(activity.getSupportFragmentManager(), "");
                }
                return Unit.INSTANCE;
            }
            default: {
                FragmentActivity activity = ActivityUtils.findFragmentActivity(context);
                if (activity != null) {
                    DraftCreateProductDialog draftCreateProductDialog = new DraftCreateProductDialog();
                    // Same task type as the select path, with mode 1. This dialog gets no argument
                    // bundle.
                    draftCreateProductDialog.selectListener = new LiveSettingTask(draftProductHelper, intValue, adapter, 1);
                    draftCreateProductDialog.show(activity.getSupportFragmentManager(), "");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
