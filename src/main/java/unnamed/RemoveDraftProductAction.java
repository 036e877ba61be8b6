/*
 * Removes one product row from a draft list shown in a MultiTypeAdapter, then drops the matching
 * product from the helper's product list and refreshes the helper's states. The row position and
 * the product's seq and sku are fixed at construction.
 */
package unnamed;

import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemoveDraftProductAction implements Invokable {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final String productSeq;
    public final String productSku;
    public final com.eltator.order.ui.utils.DraftProductHelper state;

    public RemoveDraftProductAction(com.eltator.order.ui.utils.DraftProductHelper draftProductHelper, int i, MultiTypeAdapter catalogState, String productSeq, String productSku) {
        this.state = draftProductHelper;
        this.position = i;
        this.adapter = catalogState;
        this.productSeq = productSeq;
        this.productSku = productSku;
    }

    @Override
    public final Object invoke() {
        com.eltator.order.ui.utils.DraftProductHelper draftProductHelper = this.state;
        java.util.List items = draftProductHelper.items;
        int i = this.position;
        // The row is removed before notifyItemRemoved, so the adapter is told after the list is
        // already one shorter at that position; an out-of-range position makes remove throw before
        // anything else changes.
        items.remove(i);
        MultiTypeAdapter catalogState = this.adapter;
        catalogState.notifyItemRemoved(i);
        ArrayList products = draftProductHelper.productList;
        ArrayList remaining = new ArrayList();
        Iterator it = products.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            OrderDraftProductInfo orderDraftProductInfo = (OrderDraftProductInfo) next;
            // Keeps a product unless both seq and sku match: with seq A and sku 1, every (A,1)
            // entry is dropped while (A,2) and (B,1) stay.
            if (!Equality.isEqual(orderDraftProductInfo.getProductSeq(), this.productSeq) || (Equality.isEqual(orderDraftProductInfo.getProductSeq(), this.productSeq) && !Equality.isEqual(orderDraftProductInfo.getProductSku(), this.productSku))) {
                remaining.add(next);
            }
        }
        draftProductHelper.productList = new ArrayList(remaining);
        // The helper's addScope callback runs only when it is set, and always before both refresh
        // calls.
        kotlin.jvm.functions.Function0 callback = draftProductHelper.addScope;
        if (callback != null) {
            callback.invoke();
        }
        draftProductHelper.refreshFullState(catalogState);
        draftProductHelper.refreshEditState(catalogState);
        return UnitValue.INSTANCE;
    }
}
