/*
 * Applies a value pushed to a Kotlin callback to a select-dialog binding, and the fixed selector
 * picks one of three behaviours. Selectors 0, 3 and 6 treat the value as a PageState and switch
 * the state layout. Selectors 1, 4 and 7 treat it as a Boolean: they scroll the list to the top
 * when it is true and stop the refresh indicator in both cases. Selectors 2 and 5, and every other
 * value, set the select-all view's selected flag from a Boolean. Every handled branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.widget.TextView;

import com.eltator.common.databinding.CommonSelectDialogBinding;
import com.eltator.common.ui.list.PageState;

public final class BindingStateObserver implements Function1 {
    public BindingStateObserver(CommonSelectDialogBinding binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    /**
     * Set at construction and never changed, so one instance always performs the same behaviour.
     * Any value outside 0 to 7 falls into the default select-all branch.
     */
    public final int selector;
    public final CommonSelectDialogBinding binding;

    @Override
    public Object invoke(Object o) {
        // Stays null only if the unreachable-branch helper returns instead of throwing.
        Unit result = null;
        CommonSelectDialogBinding binding = this.binding;
        switch (selector) {
            case 0: {
                // The cast throws ClassCastException if the value is not a PageState, and
                // switching on a null enum throws NullPointerException.
                PageState pageState = (PageState) o;
                switch (pageState) {
                    case EMPTY:
                        // The empty and no-search-result states both show an empty view and differ
                        // only in the layout inflated into it.
                        binding.stateLayout.showEmptyView(com.eltator.admin.R.layout.no_product_layout);

                        break;
                    case NO_SEARCH_RESULT:
                        binding.stateLayout.showEmptyView(com.eltator.admin.R.layout.common_layout_no_search_result);
                        break;
                    case NET_ERROR:
                        // Numeric view states used here: 1 for a network error, 0 for content and
                        // 3 for loading.
                        binding.stateLayout.setViewState(1);
                        break;
                    case CONTENT:
                        binding.stateLayout.setViewState(0);
                        break;
                    case LOADING:
                        binding.stateLayout.setViewState(3);
                        break;
                    default:
                        StartupHelper.throwUnreachableBranch();
                        return result;
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // Unboxing a null Boolean here throws NullPointerException.
                if (((Boolean) o).booleanValue()) {
                    // The list scrolls only when the flag is true, but the refresh spinner is
                    // cleared for both values.
                    binding.rcy.scrollToPosition(0);
                }
                binding.refreshLayout.setRefreshing(false);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                Boolean it = (Boolean) o;
                TextView textView = binding.selectAll;
                // The selected state follows the value directly, so false also clears an earlier
                // selection.
                textView.setSelected(it.booleanValue());
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                PageState pageState = (PageState) o;
                // Same mapping as selector 0.
                switch (pageState) {
                    case EMPTY:
                        binding.stateLayout.showEmptyView(com.eltator.admin.R.layout.no_product_layout);

                        break;
                    case NO_SEARCH_RESULT:
                        binding.stateLayout.showEmptyView(com.eltator.admin.R.layout.common_layout_no_search_result);
                        break;
                    case NET_ERROR:
                        binding.stateLayout.setViewState(1);
                        break;
                    case CONTENT:
                        binding.stateLayout.setViewState(0);
                        break;
                    case LOADING:
                        binding.stateLayout.setViewState(3);
                        break;
                    default:
                        StartupHelper.throwUnreachableBranch();
                        return result;
                }
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                // Same handling as selector 1.
                if (((Boolean) o).booleanValue()) {
                    binding.rcy.scrollToPosition(0);
                }
                binding.refreshLayout.setRefreshing(false);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                // Same handling as selector 2.
                Boolean it = (Boolean) o;
                TextView selectAllView = binding.selectAll;
                selectAllView.setSelected(it.booleanValue());
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                PageState pageState = (PageState) o;
                // Same mapping as selector 0.
                switch (pageState) {
                    case EMPTY:
                        binding.stateLayout.showEmptyView(com.eltator.admin.R.layout.no_product_layout);

                        break;
                    case NO_SEARCH_RESULT:
                        binding.stateLayout.showEmptyView(com.eltator.admin.R.layout.common_layout_no_search_result);
                        break;
                    case NET_ERROR:
                        binding.stateLayout.setViewState(1);
                        break;
                    case CONTENT:
                        binding.stateLayout.setViewState(0);
                        break;
                    case LOADING:
                        binding.stateLayout.setViewState(3);
                        break;
                    default:
                        StartupHelper.throwUnreachableBranch();
                        return result;
                }
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                // Same handling as selector 1.
                if (((Boolean) o).booleanValue()) {
                    binding.rcy.scrollToPosition(0);
                }
                binding.refreshLayout.setRefreshing(false);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // Reached by every selector other than 0 to 7, giving the same select-all handling
                // as selectors 2 and 5.
                Boolean it = (Boolean) o;
                TextView selectAllButton = binding.selectAll;
                selectAllButton.setSelected(it.booleanValue());
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

}
