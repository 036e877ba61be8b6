/*
 * Function0 that a search fragment uses for three actions, chosen by kind. Kind 0 builds and
 * returns a MultiTypeAdapter that binds search results, history entries and Boolean items, filled
 * from the view model's result items. Kind 1 clears the stored search history and the shown
 * results, then tells the list to refresh. Any other kind finishes the host activity. Kinds other
 * than 0 return Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;

import com.eltator.baseui.UiState;
import com.eltator.baseui.util.Op;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.search.SearchFragment;
import com.eltator.search.vb.History;
import com.eltator.search.vb.SearchInfo;
import com.eltator.search.vm.SearchVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFragmentAction implements Function0 {
    public final int kind;
    public final SearchFragment fragment;

    public SearchFragmentAction(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        SearchFragment searchFragment = this.fragment;
        switch (kind) {
            case 0:
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                // not in the source: SearchInfoItemBinder / SearchItemClickAction; nothing constructs kind 0
                // adapter.register(SearchInfo.class, new SearchInfoItemBinder(new SearchItemClickAction(searchFragment, 0)));
                // not in the source: SearchItemClickAction (HistoryItemDelegate takes a HistoryClickCallback); nothing constructs kind 0
                // adapter.register(History.class, new HistoryItemBinder(new SearchItemClickAction(searchFragment, 1)));
                // result rows (a tap opens the result: SearchActionHandler kind 0) and history rows, a
                // tap on which searches that keyword again
                adapter.registerAnyItem(SearchInfo.class, new SearchInfoItemBinder(new SearchActionHandler(searchFragment, 0)));
                // Tapping a history row first puts its content into the search bar. It then runs
                // the same submit listener a typed query uses, with that content.
                adapter.registerAnyItem(History.class, new HistoryItemDelegate(history -> {
                    CommonSearchBar bar = ((com.eltator.search.databinding.SearchFragmentBinding) searchFragment.getBinding()).searchBar;
                    bar.getEt().setText(history.getContent());
                    new SearchSubmitListener(bar, searchFragment).invoke(history.getContent());
                }));
                // Boolean items are drawn by SearchHistoryTopAdapterDelegate, whose callback is
                // SearchFragmentCallback kind 0.
                adapter.register(Boolean.class, new SearchHistoryTopAdapterDelegate(new SearchFragmentCallback(searchFragment, 0)));
                adapter.setItems(searchFragment.getViewModel().getResultItems());
                return adapter;
            case 1:
                SearchVM searchVM = searchFragment.getViewModel();
                DataKvStore storage = AppPrefsProvider.getDefault();
                if (storage != null) {
                    // Writing an empty string under HISTORY_SEARCH_DATA wipes the saved history.
                    // If there is no default store, this write is skipped, but the in-memory
                    // results are still cleared below.
                    storage.putString("HISTORY_SEARCH_DATA", "");
                }
                searchVM.getResultItems().clear();
                // Posts an Op.ALL refresh for the list observers, then sets the UI state to
                // CONTENT.
                searchVM.getListData().setValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                searchVM.getUiState().setValue(UiState.CONTENT);
                return Unit.INSTANCE;
            default:
                // getActivity returns null for a fragment that is not attached, so finish runs
                // only when an activity is present.
                Activity activity = searchFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
