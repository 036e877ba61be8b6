/*
 * Click handler for the order draft detail screen: type 0 handles one button and any other type
 * handles a second. Both read the view model's button state and map it through the WhenMappings
 * table. Cases 1 and 2 show the draft_add_product_please toast, while case 3 and every other case
 * verify the draft with different callback selectors. The second button also wraps its callbacks
 * in InvoiceUrlFetchAction and always records a tracking event.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.order.databinding.OrderActivityOrderDraftDetailBinding;
import com.eltator.order.ui.OrderDraftDetailActivity;
import com.eltator.order.ui.vm.InvoiceUrlFetchAction;
import com.eltator.order.ui.vm.OrderDraftDetailVM;

public final class DraftProductClickListener implements View.OnClickListener {
    public final int type;
    public final OrderDraftDetailActivity activity;
    public final OrderActivityOrderDraftDetailBinding binding;

    public DraftProductClickListener(OrderDraftDetailActivity activity, OrderActivityOrderDraftDetailBinding binding, int type) {
        this.type = type;
        this.activity = activity;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // -1 stands for a missing button state; in both switches it falls through to the final
        // verify branch, not to the toast.
        int index = -1;
        OrderActivityOrderDraftDetailBinding binding = this.binding;
        OrderDraftDetailActivity activity = this.activity;
        switch (type) {
            case 0: {
                OrderDraftDetailVM.BtnState state = activity.getViewModel().btnState.getValue();
                if (state != null) {
                    index = OrderDraftDetailActivity.WhenMappings.$SwitchMap$com$eltator$order$ui$vm$OrderDraftDetailVM$BtnState[state.ordinal()];
                }
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Case 3 verifies with DraftActionCallback selector 0; any other case,
                            // including a null state, uses selector 1.
                            activity.getViewModel().verifyDraft(new DraftActionCallback(activity, binding, 1));
                        } else {
                            activity.getViewModel().verifyDraft(new DraftActionCallback(activity, binding, 0));
                        }
                    } else {
                        // Cases 1 and 2 show the same toast here, with the text read through the
                        // application context rather than the activity.
                        ParcelWriter.showToast(AppContextHolder.getAppContext().getResources().getString(R.string.draft_add_product_please));
                    }
                } else {
                    ParcelWriter.showToast(AppContextHolder.getAppContext().getResources().getString(R.string.draft_add_product_please));
                }
                return;
            }
            default: {
                OrderDraftDetailVM.BtnState state = activity.getViewModel().btnState.getValue();
                if (state != null) {
                    index = OrderDraftDetailActivity.WhenMappings.$SwitchMap$com$eltator$order$ui$vm$OrderDraftDetailVM$BtnState[state.ordinal()];
                }
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            OrderDraftDetailVM vm = activity.getViewModel();
                            DraftActionCallback actionCallback = new DraftActionCallback(activity, binding, 3);
                            DraftResultCallback resultCallback = new DraftResultCallback(activity, 4);
                            // The action and result callbacks go into InvoiceUrlFetchAction
                            // together with the view model, which is then passed to verifyDraft;
                            // this branch pairs selectors 3 and 4, and the case 3 branch pairs 2
                            // and 3.
                            vm.verifyDraft(new InvoiceUrlFetchAction(actionCallback, vm, resultCallback));
                        } else {
                            OrderDraftDetailVM vm = activity.getViewModel();
                            DraftActionCallback actionCallback = new DraftActionCallback(activity, binding, 2);
                            DraftResultCallback resultCallback = new DraftResultCallback(activity, 3);
                            vm.verifyDraft(new InvoiceUrlFetchAction(actionCallback, vm, resultCallback));
                        }
                    } else {
                        ParcelWriter.showToast(activity.getString(R.string.draft_add_product_please));
                    }
                } else {
                    ParcelWriter.showToast(activity.getString(R.string.draft_add_product_please));
                }
                // The tracking event fires after every outcome of the second button, including the
                // toast cases; the first button records no event.
                OrderTrackModule tracker = OrderTrackModule.INSTANCE;
                ETrackModule.trackEvent$default(tracker, view, "2888", "003", null, "002", null, 20);
                return;
            }
        }
    }
}
