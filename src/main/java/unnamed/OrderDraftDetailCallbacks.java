/*
 * Implements several callbacks for OrderDraftDetailActivity, with the branch chosen by the action
 * code. Each branch casts the argument to the type its callback supplies and returns
 * Unit.INSTANCE. Action 0 toggles editing and the copy button, 1 opens the payment selection
 * dialog, and 2 applies a pay status to the amount items. Actions 3 and 4 copy an invoice URL.
 * Action 5 and any other code post work to the recycler view, so it runs later on that view's
 * message queue and not inside the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Bundle;

import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData;
import com.eltator.order.databinding.OrderActivityOrderDraftDetailBinding;
import com.eltator.order.ui.OrderDraftDetailActivity;
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountBottomData;
import com.eltator.order.ui.adapter.vb.data.draft.PayStatus;
import com.eltator.order.ui.dialog.DraftSelectPaymentDialog;
import com.eltator.order.ui.vm.OrderDraftDetailVM;

import java.util.List;

public final class OrderDraftDetailCallbacks implements Function1 {

    public final int action;
    public final OrderDraftDetailActivity activity;

    public OrderDraftDetailCallbacks(OrderDraftDetailActivity activity, int identifier) {

        this.action = identifier;
        this.activity = activity;

    }

    @Override
    public final Object invoke(Object obj) {

        switch (action) {
            case 0:

                // Unboxing throws a NullPointerException if the callback passes null.
                boolean editing = ((Boolean) obj).booleanValue();

                // The view model is told only when editing turns on; when it turns off, only the
                // copy button is re-enabled.
                if (editing) this.activity.getViewModel().setEditing(editing);

                ((OrderActivityOrderDraftDetailBinding) this.activity.getBinding()).copy.setEnabled(!editing);
                return Unit.INSTANCE;
            case 1:

                String paymentId = (String) obj;

                OrderDraftDetailAmountBottomData amountData = this.activity.getViewModel().amountManager.bottomData;

                // If bottomData is null, the dialog is told that the draft is unpaid.
                boolean isPaid = amountData != null ? amountData.getPaid() : false;

                CallbackDispatcher param = new CallbackDispatcher(this.activity, 19);
                DraftSelectPaymentDialog dialog = new DraftSelectPaymentDialog(param);
                Bundle bundle = new Bundle();

                // The dialog receives the current payment id and the paid flag as its arguments
                // under these two keys.
                bundle.putString("paymentId", paymentId);
                bundle.putBoolean("paid", isPaid);

                dialog.setArguments(bundle);
                dialog.showFromContext(this.activity);
                return Unit.INSTANCE;
            case 2:

                int viewType = ((Integer) obj).intValue();

                // dirty is set even when the item list is null, so the draft is marked changed in
                // every case.
                this.activity.getViewModel().dirty = true;

                OrderDraftDetailVM viewModel = this.activity.getViewModel();

                Iterable item = (List<IOrderDraftDetailData>) viewModel.detailItems.getValue();

                if (item != null) {
                    for (Object listener : item) {

                        if (listener instanceof OrderDraftDetailAmountBottomData) {

                            OrderDraftDetailAmountBottomData host = (OrderDraftDetailAmountBottomData) listener;

                            // If viewType equals PayStatus.PAID.getCode(), both the item and
                            // isPaid become true; any other code sets both to false. Every
                            // amount-bottom item in the list is updated.
                            host.setPaid(viewType == PayStatus.PAID.getCode());

                            viewModel.isPaid.setValue(viewType == PayStatus.PAID.getCode());

                        }

                    }


                }
                // This runs after the paid flags have changed, so the buttons reflect the new pay
                // status.
                this.activity.getViewModel().updateButtonState();
                return Unit.INSTANCE;
            case 3:

                String view = (String) obj;

                // A null URL is ignored, so nothing is copied.
                if (view != null) {

                    this.activity.copyInvoiceUrl(view);

                }
                return Unit.INSTANCE;
            case 4:

                // Action 4 behaves the same as action 3.
                view = (String) obj;

                if (view != null) {

                    this.activity.copyInvoiceUrl(view);

                }
                return Unit.INSTANCE;
            case 5:

                List paymentInfoList = (List) obj;

                ((OrderActivityOrderDraftDetailBinding) this.activity.getBinding()).orderDraftDetailRv.post(new DeferredAction2(18, this.activity, paymentInfoList));
                return Unit.INSTANCE;
            default:

                // The default branch serves every code other than 0 to 5 and expects an Integer
                // position.
                int position = ((Integer) obj).intValue();

                ((OrderActivityOrderDraftDetailBinding) this.activity.getBinding()).orderDraftDetailRv.post(new UiUpdateTask(position, 4, this.activity));
                return Unit.INSTANCE;

        }

    }

}
