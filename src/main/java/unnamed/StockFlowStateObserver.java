/*
 * Updates a stock-flow screen from observed values. Built with kind 0, it takes a UI state and
 * switches which of the error, no-address, no-record and list views are shown; with any other
 * kind, it puts a new record list into the fragment's adapter. Both paths stop the pull-to-refresh
 * spinner first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.eltator.common.databinding.CommonLayoutNetErrorBinding;
import com.eltator.product.databinding.StockFlowFragmentBinding;
import com.eltator.product.ui.StockFlowFragment;
import com.eltator.product.viewmodel.StockFlowVM;

import java.util.List;

public final class StockFlowStateObserver implements Function1 {
    public final int kind;
    public final StockFlowFragmentBinding binding;
    public final StockFlowFragment fragment;

    public StockFlowStateObserver(StockFlowFragmentBinding stockFlowFragmentBinding, StockFlowFragment stockFlowFragment, int i) {
        this.kind = i;
        this.binding = stockFlowFragmentBinding;
        this.fragment = stockFlowFragment;
    }

    /**
     * The state's ordinal goes through the fragment's WhenMappings table, and null becomes -1.
     * Value 1 shows the network-error view with a retry button and hides records and the refresh
     * layout. Value 2 shows the no-address view and hides the refresh layout. Value 3 shows the
     * empty-record view inside the refresh layout and rebinds the address picker. Any other value,
     * null included, shows the list. Visibility 0 is VISIBLE and 8 is GONE.
     */
    private Object onUiState(StockFlowFragmentBinding stockFlowFragmentBinding, StockFlowFragment stockFlowFragment, StockFlowVM.UIState uiState) {
        int i;
        stockFlowFragmentBinding.refreshLayout.setRefreshing(false);
        if (uiState == null) {
            i = -1;
        }
        else {
            i = StockFlowFragment.WhenMappings.$SwitchMap$com$eltator$product$viewmodel$StockFlowVM$UIState[uiState.ordinal()];
        }
        final CommonLayoutNetErrorBinding noNetLayout = stockFlowFragmentBinding.noNetLayout;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    noNetLayout.getRoot().setVisibility(8);
                    stockFlowFragmentBinding.noAddressLayout.setVisibility(8);
                    stockFlowFragmentBinding.refreshLayout.setVisibility(0);
                    stockFlowFragmentBinding.noRecordLayout.setVisibility(0);
                    stockFlowFragmentBinding.rcy.setVisibility(8);
                    Lazy lazy = StockRecordBinder2.parseFormat;
                    // The address picker is rebound from the view model's selected location and
                    // location list each time this state arrives.
                    StockRecordBinder2.bindAddress(stockFlowFragmentBinding.addressLayout, stockFlowFragment.getViewModel().getSelectedLocation(), ((StockFlowVM)stockFlowFragment.getViewModel()).locationList, new AddressCallback(stockFlowFragment, 2));
                }
                else {
                    View root = noNetLayout.getRoot();
                    root.setVisibility(8);
                    stockFlowFragmentBinding.noAddressLayout.setVisibility(8);
                    stockFlowFragmentBinding.refreshLayout.setVisibility(0);
                    stockFlowFragmentBinding.noRecordLayout.setVisibility(8);
                    stockFlowFragmentBinding.rcy.setVisibility(0);
                }
            }
            else {
                noNetLayout.getRoot().setVisibility(8);
                stockFlowFragmentBinding.noAddressLayout.setVisibility(0);
                stockFlowFragmentBinding.refreshLayout.setVisibility(8);
            }
        }
        else {
            noNetLayout.getRoot().setVisibility(0);
            // The retry button is looked up by id and wired only when found, so a layout without
            // it is tolerated; its clicks go to RetryClickListener2 with code 25.
            final View viewById = stockFlowFragmentBinding.noNetLayout.getRoot().findViewById(com.eltator.admin.R.id.btn_retry);
            if (viewById != null) {
                viewById.setVisibility(0);
                ViewClickBinder.bind(viewById, new RetryClickListener2(stockFlowFragment, 25));
            }
            stockFlowFragmentBinding.noRecordLayout.setVisibility(8);
            stockFlowFragmentBinding.refreshLayout.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    /**
     * The adapter takes the list reference itself and redraws every row with no per-item diff, so
     * later changes to the same list show only after another notify.
     */
    private Object onRecords(StockFlowFragmentBinding stockFlowFragmentBinding, StockFlowFragment stockFlowFragment, List records) {
        stockFlowFragmentBinding.refreshLayout.setRefreshing(false);
        final MultiTypeAdapter adapter = stockFlowFragment.adapter;
        adapter.items = records;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                onUiState(this.binding, this.fragment, (StockFlowVM.UIState)object);
                return Unit.INSTANCE;
            default:
                onRecords(this.binding, this.fragment, (List)object);
                return Unit.INSTANCE;
        }
    }
}
