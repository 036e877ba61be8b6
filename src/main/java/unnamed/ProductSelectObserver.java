/*
 * Function1 observer for LiveProductSelectListFragment with two behaviours chosen by kind. Kind 0
 * takes a selected count and updates the submit button's label and enabled state, then the
 * select-all checkbox. Any other kind takes a UiState and switches the state layout and the bottom
 * bar. It also wires retry on error and picks the empty view depending on whether a search keyword
 * is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import com.eltator.admin.live.product.databinding.LiveProductFragmentSelectListBinding;
import com.eltator.admin.live.product.model.ProductItem;
import com.eltator.admin.live.product.ui.LiveProductSelectListFragment;
import com.eltator.admin.live.product.viewmodel.LiveProductSelectListVM;
import com.eltator.baseui.UiState;

import java.util.Iterator;

public final class ProductSelectObserver implements Function1 {
    public final int kind;
    public final LiveProductSelectListFragment fragment;

    public ProductSelectObserver(LiveProductSelectListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str;
        Unit trusted = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Integer count = (Integer) value;
                LiveProductSelectListFragment fragment = this.fragment;
                LiveProductFragmentSelectListBinding viewBinding = fragment.getBinding();
                String title = fragment.requireContext().getString(com.eltator.admin.R.string.app_choose);
                // A zero or negative count shows the plain title; for example, 3 shows the title
                // followed by (3).
                if (count.intValue() <= 0) {
                    str = title;
                } else {
                    str = title + "(" + count + ")";
                }
                viewBinding.submitButton.setText(str);
                // Submit is enabled only for a positive count.
                viewBinding.submitButton.setEnabled(count.intValue() > 0);
                CompoundButton checkBox = viewBinding.cbSelectAll;
                LiveProductSelectListVM viewModel = fragment.getViewModel();
                // The checkbox reads the view model's selectedCount LiveData rather than the count
                // passed in.
                LiveData dataSnapshot = viewModel.selectedCount;
                // Checked at a count of 20, or when the count is non-zero and every listed product is selected.
                Integer snapshot2 = (Integer) dataSnapshot.getValue();
                // A null value is treated as non-zero, so the product scan still runs; with an
                // empty productList, the box ends up checked.
                if (snapshot2 == null || snapshot2.intValue() != 20) {
                    boolean allSelected = false;
                    Integer snapshot22 = (Integer) dataSnapshot.getValue();
                    if (snapshot22 == null || snapshot22.intValue() != 0) {
                        allSelected = true;
                        Iterator copy = viewModel.productList.iterator();
                        while (copy.hasNext()) {
                            // Stops at the first product whose spu seq is not in selectedSpuIds.
                            if (!viewModel.selectedSpuIds.contains(((ProductItem) copy.next()).getSpuSeq())) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                    checkBox.setChecked(allSelected);
                } else {
                    checkBox.setChecked(true);
                }
                return trusted;
            default:
                // The refresh indicator stops for every state; a null or unlisted state changes
                // nothing else.
                UiState uiState = (UiState) value;
                LiveProductSelectListFragment fragment2 = this.fragment;
                LiveProductFragmentSelectListBinding binding = fragment2.getBinding();
                binding.swipeRefresh.setRefreshing(false);
                if (uiState == UiState.CONTENT) {
                    // Visibility 0 is VISIBLE and 8 is GONE, so the bottom bar shows only with
                    // content.
                    binding.layoutBottom.setVisibility(0);
                    binding.stateLayout.setViewState(0);
                } else if (uiState == UiState.ERROR) {
                    binding.layoutBottom.setVisibility(8);
                    binding.stateLayout.setViewState(1);
                    // The retry button is looked up inside the error view, and clicks go through
                    // ProductSelectListener with code 1.
                    View findViewById = binding.stateLayout.findViewById(com.eltator.admin.R.id.btn_retry);
                    if (findViewById != null) {
                        findViewById.setVisibility(0);
                        ViewClickBinder.bind(findViewById, new ProductSelectListener(fragment2, 1));
                    }
                } else if (uiState == UiState.EMPTY) {
                    binding.layoutBottom.setVisibility(8);
                    // A null or empty keyword from the current query shows the standard empty
                    // state; otherwise the no-search-result layout is shown.
                    String keyword = ((LiveProductSelectListVM) fragment2.getViewModel()).queryRequest.getCondition().getKeyword();
                    if (keyword == null || keyword.length() == 0) {
                        binding.stateLayout.setViewState(2);
                    } else {
                        binding.stateLayout.showEmptyView(com.eltator.admin.R.layout.common_layout_no_search_result);
                    }
                } else if (uiState == UiState.LOADING) {
                    binding.layoutBottom.setVisibility(8);
                    binding.stateLayout.setViewState(3);
                }
                return trusted;
        }
    }
}
