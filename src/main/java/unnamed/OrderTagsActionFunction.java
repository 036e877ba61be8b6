package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.eltator.order.api.model.detail.OrderTag;
import com.eltator.order.databinding.OrderDialogOrderManagerTagsBinding;
import com.eltator.order.ui.adapter.vb.data.SortType;
import com.eltator.order.ui.dialog.OrderManagerTagsDialog;
import com.eltator.order.ui.vm.OrderManagerTagsVM;

/**
 * Handles tag dialog events by kind. Every branch acts on the dialog's view model or binding, so
 * the dialog must still have them when this runs.
 */
public final class OrderTagsActionFunction implements Function1 {
    public final int kind;
    public final OrderManagerTagsDialog dialog;

    public OrderTagsActionFunction(OrderManagerTagsDialog orderManagerTagsDialog, int i) {
        this.kind = i;
        this.dialog = orderManagerTagsDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderManagerTagsDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                OrderTag orderTag = (OrderTag) obj;
                dialog.getViewModel().selectTag(orderTag);
                return Unit.INSTANCE;
            }
            case 1: {
                SortType sortType = (SortType) obj;
                OrderManagerTagsVM viewModel = dialog.getViewModel();
                // Sort type is assigned before re-filtering so that the new order is applied.
                viewModel.sortType = sortType;
                viewModel.filterTags(viewModel.filterText);
                return Unit.INSTANCE;
            }
            case 2: {
                OrderTag orderTag = (OrderTag) obj;
                OrderManagerTagsVM viewModel = dialog.getViewModel();
                viewModel.tagsChanged.setValue(Boolean.TRUE);
                // A pending tag is only dropped; it is not added to removedTags.
                viewModel.pendingTags.remove(orderTag);
                viewModel.filterTags(viewModel.filterText);
                return Unit.INSTANCE;
            }
            case 3: {
                OrderTag orderTag = (OrderTag) obj;
                OrderManagerTagsVM viewModel = dialog.getViewModel();
                viewModel.tagsChanged.setValue(Boolean.TRUE);
                // A current tag is moved into removedTags so its removal is kept, unlike the
                // pending-tag case.
                viewModel.currentTags.remove(orderTag);
                viewModel.removedTags.add(orderTag);
                viewModel.filterTags(viewModel.filterText);
                return Unit.INSTANCE;
            }
            case 4:
                ((NotifyRvRefresh) obj).refresh((TagsAdapter) dialog.adapterDelegate.getValue());
                return Unit.INSTANCE;
            // Every kind other than 0 to 4 lands here and toggles the complete button.
            default: {
                Boolean enabled = (Boolean) obj;
                View tvComplete = ((OrderDialogOrderManagerTagsBinding) dialog.getBinding()).tvComplete;
                tvComplete.setEnabled(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
