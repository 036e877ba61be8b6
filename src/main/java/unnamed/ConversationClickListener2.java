/*
 * Click handler for a search result that opens a conversation screen. Kind 0 routes to one
 * conversation page and any other kind to the second, and both carry the result's conversation
 * item with OPEN_FROM_SEARCH set to true.
 */
package unnamed;

import android.view.View;

import com.eltator.messagecenter2.search.bean.SearchUserInfo;

public final class ConversationClickListener2 implements View.OnClickListener {
    public final SearchUserInfo info;

    public final int kind;

    public ConversationClickListener2(SearchUserInfo searchUserInfo, int i) {
        this.kind = i;
        this.info = searchUserInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RouteBuilder builder = new RouteBuilder(view.getContext(), RouteUrls.route("/activity/message/conversation"));
                builder.withObject("CONVERSATION_ITEM", this.info.getConversationItem());
                builder.withBoolean("OPEN_FROM_SEARCH", true);
                builder.navigate();
                break;
            // Every nonzero kind, negatives included, falls here, so a further screen needs its
            // own case above.
            default:
                RouteBuilder builder2 = new RouteBuilder(view.getContext(), RouteUrls.route("/activity/message/conversation2"));
                builder2.withObject("CONVERSATION_ITEM", this.info.getConversationItem());
                builder2.withBoolean("OPEN_FROM_SEARCH", true);
                builder2.navigate();
                break;
        }
    }
}
