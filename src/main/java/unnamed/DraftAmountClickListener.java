package unnamed;

import android.view.View;

import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountData;

/**
 * Click handler for the amount rows of an order draft. It forwards the row's price or delivery
 * values to a callback on the binder. Both modes do nothing unless the data allows both editing
 * and adding.
 */
public final class DraftAmountClickListener implements View.OnClickListener {
    public final OrderDraftDetailAmountData data;
    public final int mode;
    public final DraftAmountBinder binder;

    public DraftAmountClickListener(final OrderDraftDetailAmountData data, final DraftAmountBinder draftAmountBinder, final int mode) {
        this.mode = mode;
        this.data = data;
        this.binder = draftAmountBinder;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final DraftAmountBinder binder = this.binder;
        final OrderDraftDetailAmountData data = this.data;
        switch (mode) {
            // Mode 0 is the discount row.
            case 0: {
                final boolean canEdit = data.getCanEdit();
                if (!canEdit) {
                    return;
                }
                final boolean canAdd = data.getCanAdd();
                if (!canAdd) {
                    return;
                }
                // The last argument tells the handler whether an extra discount is already set,
                // found by checking getDiscountSumAmountExt for null.
                binder.getDataHandler().invoke(data.getPriceInfo().getProductSumAmount(), data.getPriceInfo().getDiscountSumAmountExt(), data.getPriceInfo().getDiscountAmountExtName(), data.getDiscountAmountExtInfo().getDiscountable(), data.getPriceInfo().getDiscountSumAmountExt() != null);
                break;
            }
            // Every other mode passes the delivery sequence, logistics amount, delivery name and
            // express type source to the binder's listener.
            default: {
                final boolean canEdit = data.getCanEdit();
                if (!canEdit) {
                    return;
                }
                final boolean canAdd = data.getCanAdd();
                if (!canAdd) {
                    return;
                }
                binder.getListener().invoke(data.getExpressInfo().getDeliverySeq(), data.getPriceInfo().getLogisticsSumAmount(), data.getExpressInfo().getDeliveryName(), data.getExpressInfo().getExpressTypeSource());
                break;
            }
        }
    }
}
