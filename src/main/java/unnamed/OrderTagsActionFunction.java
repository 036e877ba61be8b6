/*
 * One Function1 implementation bound to an order tags dialog, with kind selecting the action. Some
 * branches select tags, change the sort order, or remove pending or selected tags, then filter
 * again with the current keyword. Another refreshes the tag list adapter, and the rest enable the
 * complete button.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.eltator.order.api.model.detail.OrderTag;
import com.eltator.order.databinding.OrderDialogOrderManagerTagsBinding;
import com.eltator.order.ui.adapter.vb.data.SortType;
import com.eltator.order.ui.dialog.OrderManagerTagsDialog;
import com.eltator.order.ui.vm.OrderManagerTagsVM;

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
                // The argument must be an OrderTag, handed to the view model's selection.
                dialog.getViewModel().selectTag(orderTag);
                return Unit.INSTANCE;
            }
            case 1: {
                SortType sortType = (SortType) obj;
                OrderManagerTagsVM viewModel = dialog.getViewModel();
                viewModel.setSortType(sortType);
                // Filtering again right away applies the new sort to the list shown for the
                // current keyword.
                viewModel.filterTags(viewModel.getKeyword());
                return Unit.INSTANCE;
            }
            case 2: {
                OrderTag orderTag = (OrderTag) obj;
                OrderManagerTagsVM viewModel = dialog.getViewModel();
                // The loading state is raised before the list changes and the filter runs again.
                viewModel.getLoadingState().setValue(Boolean.TRUE);
                // A new (pending) tag is only dropped; it does not go back to the optional tags.
                viewModel.getNewTags().remove(orderTag);
                viewModel.filterTags(viewModel.getKeyword());
                return Unit.INSTANCE;
            }
            case 3: {
                OrderTag orderTag = (OrderTag) obj;
                OrderManagerTagsVM viewModel = dialog.getViewModel();
                viewModel.getLoadingState().setValue(Boolean.TRUE);
                // A selected tag is moved back into the optional tags so it can be picked again, unlike the
                // pending-tag case.
                viewModel.getSelectedTags().remove(orderTag);
                viewModel.getOptionalTags().add(orderTag);
                viewModel.filterTags(viewModel.getKeyword());
                return Unit.INSTANCE;
            }
            case 4:
                ((NotifyRvRefresh) obj).notifyAdapter((MultiTypeAdapter) dialog.getTagsAdapterLazy().getValue());
                return Unit.INSTANCE;
            default: {
                // Any kind from 5 up lands here. Unboxing needs a non-null Boolean.
                Boolean enabled = (Boolean) obj;
                View tvComplete = ((OrderDialogOrderManagerTagsBinding) dialog.getBinding()).tvComplete;
                tvComplete.setEnabled(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
