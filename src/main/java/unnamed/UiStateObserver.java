/*
 * Reacts to updates for a recent live-record screen, with the constructor's int choosing the
 * payload: 0 takes a UiState, and any other value takes a NotifyRvRefresh. Both paths first stop
 * the swipe-refresh spinner. A UiState picks which view the state layout shows, and the error
 * state also reveals and wires a retry button. A refresh notice reloads the adapter from the view
 * model's items, then lets the notice tell the adapter what changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.admin.live.create.databinding.LiveCreateRecentlyLiveRecordActivityBinding;
import com.eltator.admin.live.create.ui.RecentlyLiveRecordActivity;
import com.eltator.admin.live.create.vm.RecentlyLiveRecordVM;
import com.eltator.baseui.UiState;

import android.view.View;

public final class UiStateObserver implements Function1 {

    public final int DEFAULT_VALUE;

    public final RecentlyLiveRecordActivity activity;

    public UiStateObserver(RecentlyLiveRecordActivity activity, int i) {
        this.DEFAULT_VALUE = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.DEFAULT_VALUE;
        RecentlyLiveRecordActivity activity = this.activity;
        switch (i) {
            case 0:
                UiState it = (UiState) obj;
                int i2 = RecentlyLiveRecordActivity.DEFAULT_VALUE;
                ((LiveCreateRecentlyLiveRecordActivityBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                // LOADING, CONTENT, EMPTY and ERROR map to view states 3, 0, 2 and 1; any other
                // UiState leaves the layout as it is.
                switch (it) {
                    case LOADING:
                        ((LiveCreateRecentlyLiveRecordActivityBinding) activity.getBinding()).stateLayout.setViewState(3);
                        break;
                    case CONTENT:
                        ((LiveCreateRecentlyLiveRecordActivityBinding) activity.getBinding()).stateLayout.setViewState(0);
                        break;
                    case EMPTY:
                        ((LiveCreateRecentlyLiveRecordActivityBinding) activity.getBinding()).stateLayout.setViewState(2);
                        break;
                    case ERROR:
                        ((LiveCreateRecentlyLiveRecordActivityBinding) activity.getBinding()).stateLayout.setViewState(1);
                        View findViewById = ((LiveCreateRecentlyLiveRecordActivityBinding) activity.getBinding()).stateLayout.findViewById(com.eltator.admin.R.id.btn_retry);
                        // The retry button is looked up by id and may be absent from the current
                        // state view, so it is shown and wired only when found.
                        if (findViewById != null) {
                            findViewById.setVisibility(0);
                            ClickUtils.setOnClick(findViewById, new RecentRecordClickListener(activity, 1));
                            break;
                        }
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            default:
                NotifyRvRefresh notifyRvRefresh = (NotifyRvRefresh) obj;
                int i3 = RecentlyLiveRecordActivity.DEFAULT_VALUE;
                ((LiveCreateRecentlyLiveRecordActivityBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                MultiTypeAdapter multiTypeAdapter = activity.adapter;
                // The items are set before the notice runs, so the adapter already holds the new
                // list when it is notified.
                multiTypeAdapter.setItems(((RecentlyLiveRecordVM) activity.getViewModel()).items);
                notifyRvRefresh.notifyAdapter(multiTypeAdapter);
                return Unit.INSTANCE;
        }
    }
}
