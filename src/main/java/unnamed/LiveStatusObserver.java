/*
 * Observes LiveData for a watch-live fragment and switches it to live-end mode. The same class
 * serves two sources, chosen by the kind value given to the constructor.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.eltator.admin.live.api.http.model.AppLiveDetailVO;
import com.eltator.admin.live.stream.http.broadcast.LiveStatusChangeBroadCast;
import com.eltator.admin.live.stream.ui.WatchLiveRootFragment;

public final class LiveStatusObserver implements Observer {

    public final int kind;
    public final WatchLiveRootFragment fragment;

    public LiveStatusObserver(WatchLiveRootFragment watchLiveRootFragment, int i) {
        this.kind = i;
        this.fragment = watchLiveRootFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // For kind 0 the value is a live detail; a null value is ignored, and end mode starts
            // only when isLiveEnd() is true.
            case 0: {
                WatchLiveRootFragment fragment = this.fragment;
                AppLiveDetailVO it = (AppLiveDetailVO) obj;
                if (it != null && it.isLiveEnd()) {
                    fragment.changeToLiveEndMode();
                    return;
                }
                return;
            }
            // Every other kind treats the value as a status broadcast; only status code 2 switches
            // the fragment, and all other codes do nothing.
            default: {
                WatchLiveRootFragment fragment = this.fragment;
                LiveStatusChangeBroadCast it2 = (LiveStatusChangeBroadCast) obj;
                if (it2.getStatus() == 2) {
                    fragment.changeToLiveEndMode();
                    return;
                }
                return;
            }
        }
    }
}
