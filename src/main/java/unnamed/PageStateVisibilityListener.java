/*
 * Reacts to each page state change of a selection fragment by first telling the fragment and then
 * showing one of four views: the refresh layout, a placeholder, an empty view or an error view.
 * The state is picked by its ordinal. The three optional views are skipped when null, while the
 * refresh layout is updated in every branch. Ordinal 1 reaches the shared code after the switch.
 */
package unnamed;

import android.view.View;

import com.eltator.common.databinding.CommonSelectFragmentBinding;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.common.ui.select.PageState;

public final class PageStateVisibilityListener implements UnaryFunction {
    public final AbsSelectFragment fragment;
    public final CommonSelectFragmentBinding binding;
    /**
     * The placeholder, empty and error views may be null; each branch checks them before changing
     * visibility.
     */
    public final View placeholderView;
    public final View emptyView;
    public final View errorView;

    public PageStateVisibilityListener(AbsSelectFragment fragment, CommonSelectFragmentBinding binding, View placeholderView, View emptyView, View errorView) {
        this.fragment = fragment;
        this.binding = binding;
        this.placeholderView = placeholderView;
        this.emptyView = emptyView;
        this.errorView = errorView;
    }

    @Override
    public final Object invoke(Object value) {
        PageState it = (PageState) value;
        // A null state fails here with NullPointerException, before the fragment is notified.
        it.getClass();
        this.fragment.onPageStateChanged(it);
        // Ordinal 3 shows the refresh layout, 2 the error view, 0 the placeholder and 1 the empty
        // view; every branch hides the other three, so only one is visible afterwards when all are
        // present.
        switch (it.ordinal()) {
            case 3:
                View refreshLayout = this.binding.refreshLayout;
                refreshLayout.getClass();
                refreshLayout.setVisibility(View.VISIBLE);
                View view = this.placeholderView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                View view2 = this.emptyView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                View view3 = this.errorView;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 2:
                View refreshLayout2 = this.binding.refreshLayout;
                refreshLayout2.getClass();
                refreshLayout2.setVisibility(View.GONE);
                View view4 = this.placeholderView;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                View view5 = this.emptyView;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
                View view6 = this.errorView;
                if (view6 != null) {
                    view6.setVisibility(View.VISIBLE);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 1:
                // Breaks out instead of returning so the code after the switch shows the empty
                // view.
                break;
            case 0:
                View refreshLayout3 = this.binding.refreshLayout;
                refreshLayout3.getClass();
                refreshLayout3.setVisibility(View.GONE);
                View view7 = this.placeholderView;
                if (view7 != null) {
                    view7.setVisibility(View.VISIBLE);
                }
                View view8 = this.emptyView;
                if (view8 != null) {
                    view8.setVisibility(View.GONE);
                }
                View view9 = this.errorView;
                if (view9 != null) {
                    view9.setVisibility(View.GONE);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            default:
                // Any other ordinal goes to StartupHelper.throwUnreachableBranch; null is returned
                // only if that call returns.
                StartupHelper.throwUnreachableBranch();
                return null;
        }

        // Reached only from ordinal 1: hides the refresh layout, placeholder and error view and
        // shows the empty view.
        View refreshLayout4 = this.binding.refreshLayout;
        refreshLayout4.getClass();
        refreshLayout4.setVisibility(View.GONE);
        View view10 = this.placeholderView;
        if (view10 != null) {
            view10.setVisibility(View.GONE);
        }
        View view11 = this.emptyView;
        if (view11 != null) {
            view11.setVisibility(View.VISIBLE);
        }
        View view12 = this.errorView;
        if (view12 != null) {
            view12.setVisibility(View.GONE);
            return UnitValue.INSTANCE;
        } else {
            return UnitValue.INSTANCE;
        }
    }
}
