/*
 * A single callback class serves several observers of a discount screen, with kind choosing the
 * role. Kinds 0 to 3 open the detail view for one of four item types. Kind 4 replaces the
 * adapter's items and redraws the whole list. Every other kind maps a UiState onto the fragment's
 * state layout. Every branch returns Unit.INSTANCE, as Function1 requires a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.baseui.UiState;
import com.eltator.discount.databinding.DiscountMainFragmentBinding;
import com.eltator.discount.ui.DiscountMainFragment;

import java.util.List;

public final class DiscountMainObserver implements Function1<Object, Unit> {
    public final DiscountMainFragment fragment;
    public final int kind;

    public DiscountMainObserver(DiscountMainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object object) {
        switch (kind) {
            case 0:
                SingleDiscountItem discount = (SingleDiscountItem) object;
                // getClass() on a null reference throws NullPointerException, so a null item stops
                // here before openDiscountDetail is called.
                discount.getClass();
                fragment.openDiscountDetail(discount);
                return Unit.INSTANCE;
            case 1:
                DiscountItem discount2 = (DiscountItem) object;
                discount2.getClass();
                fragment.openDiscountDetail(discount2);
                return Unit.INSTANCE;
            case 2:
                BaseDiscountItem discount3 = (BaseDiscountItem) object;
                discount3.getClass();
                fragment.openDiscountDetail(discount3);
                return Unit.INSTANCE;
            case 3:
                LastDiscountItem discount4 = (LastDiscountItem) object;
                discount4.getClass();
                fragment.openDiscountDetail(discount4);
                return Unit.INSTANCE;
            case 4:
                List list = (List) object;
                MultiTypeAdapter adapter = fragment.getAdapter();
                // Both null checks run before setItems, so a null list or adapter fails before the
                // adapter is touched.
                list.getClass();
                adapter.getClass();
                adapter.setItems(list);
                // No diff between the old and new lists is computed, so every row is rebound.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 4 ends up here, and the cast fails if the argument is
                // not a UiState.
                UiState uiState = (UiState) object;
                // A null state is ignored. LOADING, CONTENT, EMPTY and ERROR each have a case, and
                // any other state changes nothing.
                if (uiState != null) {
                    switch (uiState) {
                        case LOADING:
                            // Only the CONTENT case passes true to updateStateLayoutHeight. The
                            // view state codes used are 3 for loading, 0 for content, 2 for empty
                            // and 1 for error.
                            fragment.updateStateLayoutHeight(false);
                            ((DiscountMainFragmentBinding) fragment.getBinding()).stateLayout.setViewState(3);
                            break;
                        case CONTENT:
                            fragment.updateStateLayoutHeight(true);
                            ((DiscountMainFragmentBinding) fragment.getBinding()).stateLayout.setViewState(0);
                            break;
                        case EMPTY:
                            fragment.updateStateLayoutHeight(false);
                            ((DiscountMainFragmentBinding) fragment.getBinding()).stateLayout.setViewState(2);
                            View emptyRoot = ((DiscountMainFragmentBinding) fragment.getBinding()).stateLayout.findViewById(R.id.empty_root);
                            // The empty and error roots are given a transparent background so the
                            // screen behind them shows through.
                            emptyRoot.setBackgroundResource(R.color.transparent);
                            break;
                        case ERROR:
                            fragment.updateStateLayoutHeight(false);
                            ((DiscountMainFragmentBinding) fragment.getBinding()).stateLayout.setViewState(1);
                            View errorRoot = ((DiscountMainFragmentBinding) fragment.getBinding()).stateLayout.findViewById(R.id.net_error_root);
                            errorRoot.setBackgroundResource(R.color.transparent);
                            // The retry button is made visible and bound only when ERROR arrives.
                            // It is rebound on every ERROR update, to a DiscountMainClickListener
                            // of kind 3 for this fragment.
                            View retryButton = ((DiscountMainFragmentBinding) fragment.getBinding()).stateLayout.findViewById(R.id.btn_retry);
                            retryButton.setVisibility(View.VISIBLE);
                            ViewClickBinder.bind(((View) retryButton), new DiscountMainClickListener(fragment, 3));
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
