/*
 * One Function1 whose behaviour is chosen by kind. Kind 0 takes a clicked View, reports a tracking
 * event and shows a ConfirmDialog with the search_clear_history_tip text. Kind 1 applies a
 * NotifyRvRefresh to the fragment's adapter. Any other kind maps a UiState onto the fragment's
 * state layout.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.baseui.UiState;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.search.SearchFragment;
import com.eltator.search.databinding.SearchFragmentBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchFragmentCallback implements Function1 {
    public final int kind;
    public final SearchFragment fragment;

    public SearchFragmentCallback(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                View it = (View) value;
                // getClass() on the argument throws NullPointerException when the view is null.
                it.getClass();
                ETrackSingleton eTrackSingleton = ETrackSingleton.INSTANCE;
                String str = this.fragment.getFromSource();
                eTrackSingleton.getClass();
                // A null source is sent as an empty string; the code strings are passed through
                // unchanged.
                eTrackSingleton.reportViewEvent(it, "6549", "025", "027", "-999", kotlin.collections.MapsKt.mapOf(new Pair("from", str != null ? str : "")));
                String message = this.fragment.getString(R.string.search_clear_history_tip);
                message.getClass();
                // This SearchFragmentAction of kind 1 runs only when the dialog's left button is
                // clicked.
                SearchFragmentAction positiveCallback = new SearchFragmentAction(this.fragment, 1);
                ConfirmDialog dialog = new ConfirmDialog();
                DimensionUtils.putArgument("content", message, dialog);
                // The right button runs SearchFragmentAction kind 1; only its colour is changed.
                dialog.setLeftClickListener(() -> { positiveCallback.invoke(); return kotlin.Unit.INSTANCE; });
                dialog.setRightColorHex("#F86140");
                dialog.showFromContext(this.fragment.requireContext());
                return Unit.INSTANCE;
            }
            case 1: {
                NotifyRvRefresh it2 = (NotifyRvRefresh) value;
                // A null value is ignored, and Unit is still returned.
                if (it2 != null) {
                    MultiTypeAdapter adapter = this.fragment.getAdapter();
                    it2.notifyAdapter(adapter);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiState it3 = (UiState) value;

                SimpleStateLayout stateLayout = ((SearchFragmentBinding) this.fragment.getBinding()).stateLayout;
                // null maps to -1 and falls to the default, like any unlisted state, giving view
                // state 0. LOADING gives 3. EMPTY reports an event, gives 2 and clears the
                // empty_root background. ERROR gives 1 and shows the retry button.
                switch (it3 == null ? -1 : it3 == UiState.LOADING ? 1 : it3 == UiState.EMPTY ? 2 : it3 == UiState.ERROR ? 3 : 0) {
                    case 1:
                        stateLayout.setViewState(3);
                        break;
                    case 2:
                        ETrackSingleton eTrackSingleton2 = ETrackSingleton.INSTANCE;
                        String str2 = this.fragment.getFromSource();
                        eTrackSingleton2.getClass();
                        eTrackSingleton2.reportNamedEvent("", "6546", "025", "023", "010", "101", kotlin.collections.MapsKt.mapOf(new Pair("from", str2 != null ? str2 : "")));
                        stateLayout.setViewState(2);
                        ((SearchFragmentBinding) this.fragment.getBinding()).stateLayout.findViewById(R.id.empty_root).setBackgroundResource(R.color.transparent);
                        break;
                    case 3:
                        stateLayout.setViewState(1);
                        View btnRetry = stateLayout.findViewById(R.id.btn_retry);
                        // If the layout has no btn_retry, only the view state changes.
                        if (btnRetry != null) {
                            btnRetry.setVisibility(View.VISIBLE);
                            ViewClickBinder.bindClick(btnRetry, new RetryClickListener2(this.fragment, 9));
                        }
                        break;
                    default:
                        stateLayout.setViewState(0);
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
