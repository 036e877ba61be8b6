/*
 * Kotlin Function1 callback for EditBrcodeFragment that updates the fragment's binding according
 * to an action code. Action 0 takes a search keyword, turns on the refresh spinner, stores the
 * keyword in EditBrcodeVm and refreshes. Action 1 turns the spinner off and applies a
 * NotifyRvRefresh to the fragment's stockAdapter. Other actions turn the spinner off and map a
 * PageState to a view of stateLayout. Every branch returns Unit.INSTANCE except the
 * unreachable-branch path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.eltator.common.ui.select.PageState;
import com.eltator.product.databinding.ProductEditBrcodeFragmentBinding;
import com.eltator.product.ui.stock.EditBrcodeFragment;
import com.eltator.product.ui.stock.vm.EditBrcodeVm;

public final class EditBrcodeStateObserver implements Function1 {
    public final int action;
    public final ProductEditBrcodeFragmentBinding binding;
    public final EditBrcodeFragment fragment;

    public EditBrcodeStateObserver(ProductEditBrcodeFragmentBinding productEditBrcodeFragmentBinding, EditBrcodeFragment editBrcodeFragment, int i) {
        this.action = i;
        this.binding = productEditBrcodeFragmentBinding;
        this.fragment = editBrcodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        EditBrcodeFragment editBrcodeFragment = this.fragment;
        ProductEditBrcodeFragmentBinding productEditBrcodeFragmentBinding = this.binding;
        switch (i) {
            case 0:
                String str = (String) obj;
                productEditBrcodeFragmentBinding.refreshLayout.setRefreshing(true);
                EditBrcodeVm editBrcodeVm = (EditBrcodeVm) editBrcodeFragment.getViewModel();
                // The keyword is stored on the view model before refresh(false), so that refresh
                // sees the new value.
                editBrcodeVm.keyword = str;
                editBrcodeVm.refresh(false);
                return Unit.INSTANCE;
            case 1:
                NotifyRvRefresh notifyRvRefresh = (NotifyRvRefresh) obj;
                productEditBrcodeFragmentBinding.refreshLayout.setRefreshing(false);
                notifyRvRefresh.notifyAdapter(editBrcodeFragment.stockAdapter);
                return Unit.INSTANCE;
            default:
                PageState pageState = (PageState) obj;
                productEditBrcodeFragmentBinding.refreshLayout.setRefreshing(false);
                // A null state maps to -1. Otherwise pageStateOrdinals translates the enum ordinal
                // into a case number, and any value other than 1 to 4, including -1, reaches
                // StartupHelper.throwUnreachableBranch.
                int i2 = pageState == null ? -1 : EditBrcodeFragment.PageStateMapping.pageStateOrdinals[pageState.ordinal()];
                // Case 1 sets view state 0, case 2 shows the retry control, case 3 shows the
                // no-search-result layout and case 4 shows the no-data layout.
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 4) {
                                StartupHelper.throwUnreachableBranch();
                                return null;
                            }
                            productEditBrcodeFragmentBinding.stateLayout.showEmptyView(com.eltator.admin.R.layout.common_layout_no_data);
                        } else {
                            productEditBrcodeFragmentBinding.stateLayout.showEmptyView(com.eltator.admin.R.layout.common_layout_no_search_result);
                        }
                    } else {
                        // Case 2 sets view state 1, makes the retry button visible (0 is
                        // View.VISIBLE) and binds it to a DateConfirmClickListener with action 15
                        // on the fragment.
                        productEditBrcodeFragmentBinding.stateLayout.setViewState(1);
                        View findViewById = productEditBrcodeFragmentBinding.stateLayout.findViewById(com.eltator.admin.R.id.btn_retry);
                        findViewById.setVisibility(0);
                        ViewClickBinder.bind(findViewById, new DateConfirmClickListener(editBrcodeFragment, 15));
                    }
                } else {
                    productEditBrcodeFragmentBinding.stateLayout.setViewState(0);
                }
                return Unit.INSTANCE;
        }
    }
}
