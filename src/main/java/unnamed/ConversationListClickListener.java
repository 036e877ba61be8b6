/*
 * Handles clicks on the conversation list screen, with the action fixed by kind at construction.
 * Kind 0 closes the host activity, and 1 reloads the list view model. Kind 2 navigates to the
 * message search route with the current platform and channel. Any other value hides the selection
 * count, clears the shared filters and reloads. The fragment's view model and binding are looked
 * up when the click happens, not when the listener is built.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.eltator.messagecenter2.api.ConversationPlatform;
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentConversationListBinding;
import com.eltator.messagecenter2.select.ConversationFilterManager;
import com.eltator.messagecenter2.ui.ConversationListFragment;
import com.eltator.messagecenter2.viewmodel.ConversationListVM;

public final class ConversationListClickListener implements View.OnClickListener {
    public final int kind;
    public final ConversationListFragment fragment;

    public ConversationListClickListener(ConversationListFragment conversationListFragment, int i) {
        this.kind = i;
        this.fragment = conversationListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ConversationListFragment conversationListFragment = this.fragment;
        switch (i) {
            case 0:
                Activity activity = conversationListFragment.getActivity();
                // getActivity() returns null once the fragment is detached from its activity, so
                // the click then does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                ((ConversationListVM) conversationListFragment.getViewModel()).refresh();
                return;
            case 2:
                // opens the search page for the current platform and channel
                RouteBuilder2 routeBuilder2 = new RouteBuilder2(conversationListFragment.requireContext(), RouteUrls.route("/fragment/message/search2"));
                ConversationPlatform conversationPlatform = ((ConversationListVM) conversationListFragment.getViewModel()).platform;
                // Both platform and channelId must already be set on the view model. Platform is
                // checked first, and a null in either one throws before navigate() is reached.
                if (conversationPlatform != null) {
                    routeBuilder2.putExtra("PLATFORM", conversationPlatform);
                    String str = ((ConversationListVM) conversationListFragment.getViewModel()).channelId;
                    if (str != null) {
                        routeBuilder2.putExtra("CHANNEL_ID", str);
                        routeBuilder2.navigate();
                        return;
                    }
                    ObjectUtils.throwParameterIsNullException("channelId");
                    throw null;
                }
                ObjectUtils.throwParameterIsNullException("platform");
                throw null;
            default:
                ((Mc2MessagecenterFragmentConversationListBinding) conversationListFragment.getBinding()).tvSelectCount.setVisibility(View.GONE);
                ConversationListVM conversationListVM = conversationListFragment.getViewModel();
                // The reset goes through the shared instance from getInstance(), so it affects
                // every holder of that instance. It happens before refresh(), so the reload starts
                // only after the filters are cleared.
                ConversationFilterManager.Companion.getInstance().resetFilters();
                conversationListVM.refresh();
                return;
        }
    }
}
