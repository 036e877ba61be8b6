/*
 * Click handler for the recent live-record screen: action 0 closes the activity, any other action
 * refreshes its view model.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.live.create.ui.RecentlyLiveRecordActivity;

public final class RecentRecordClickListener implements View.OnClickListener
{
    /**
     * 0 closes the screen; every other value triggers a refresh.
     */
    public final int action;
    public final RecentlyLiveRecordActivity activity;
    
    public RecentRecordClickListener(final RecentlyLiveRecordActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final RecentlyLiveRecordActivity activity = this.activity;
        switch (action) {
            case 0: {
                final int defaultValue = RecentlyLiveRecordActivity.DEFAULT_VALUE;
                // Finishing the activity ends the screen; nothing else is updated.
                activity.finish();
                return;
            }
            default: {
                final int defaultValue = RecentlyLiveRecordActivity.DEFAULT_VALUE;
                // Passes true to refresh for every non-zero action.
                activity.getViewModel().refresh(true);
                return;
            }
        }
    }
}
