/*
 * Click handler for an inbox conversation list fragment. Its index selects the behaviour: 0 closes
 * the hosting activity, and any other value opens the message search route through PageRouter.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.eltator.messagecenter2.inbox.InboxConversationListFragment;

public final class InboxFragmentClickListener implements View.OnClickListener {
    public final InboxConversationListFragment fragment;
    public final int index;

    public InboxFragmentClickListener(InboxConversationListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                Activity activity = fragment.getActivity();
                // When getActivity() returns null, nothing is finished.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            default: {
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context, so this branch needs an attached fragment.
                new PageRouter(fragment.requireContext(), RouteUtils.build("/fragment/message/search")).navigate();
            }
        }
    }
}
