/*
 * A no-argument callback that refreshes a draft detail screen from its data binding. Depending on
 * the type chosen at construction, it also shows a save-success toast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.order.databinding.OrderActivityOrderDraftDetailBinding;
import com.eltator.order.ui.OrderDraftDetailActivity;

public final class DraftSaveCallback implements Function0 {
    /**
     * Selects the branch taken in invoke. Types 0 and 1 add the success toast, while 2 and any
     * other value only refresh.
     */
    public final int type;
    public final OrderDraftDetailActivity activity;
    public final OrderActivityOrderDraftDetailBinding binding;

    public DraftSaveCallback(OrderDraftDetailActivity orderDraftDetailActivity, OrderActivityOrderDraftDetailBinding orderActivityOrderDraftDetailBinding, int type) {
        this.type = type;
        this.activity = orderDraftDetailActivity;
        this.binding = orderActivityOrderDraftDetailBinding;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        OrderActivityOrderDraftDetailBinding dataBinding = this.binding;
        OrderDraftDetailActivity activity = this.activity;
        // Every branch calls refreshDraft first, so the toast in cases 0 and 1 appears only after
        // the screen has been updated. Every branch returns Unit.
        switch (type) {
            case 0: {
                activity.refreshDraft(dataBinding);
                String message = activity.getString(com.eltator.admin.R.string.draft_save_success);
                ToastHelper.show(message, 0, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                activity.refreshDraft(dataBinding);
                String message = activity.getString(com.eltator.admin.R.string.draft_save_success);
                ToastHelper.show(message, 0, 6);
                return Unit.INSTANCE;
            }
            // Case 2 and the default branch behave identically.
            case 2:
                activity.refreshDraft(dataBinding);
                return Unit.INSTANCE;
            default:
                activity.refreshDraft(dataBinding);
                return Unit.INSTANCE;
        }
    }
}
