/*
 * Long-click handler shared by several kinds of row; kind decides how target, item and extra are
 * cast and which popup opens. Kinds 0 and 1 open conversation menus for message-center rows, 2
 * opens an address edit popup, 3 opens a send-message panel prefilled with an @mention, and any
 * other kind opens a reply cancel dialog. Every path returns true and consumes the click, except
 * kind 3 with an over-long nickname. The constructor takes (target, kind, item, extra), so callers
 * must pass the arguments in that order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltator.admin.live.stream.ui.component.SendMessageComponent;
import com.eltator.customer.api.model.UserProfileResponse;
import com.eltator.customer.ui.AddressSaveCallback;
import com.eltator.customer.ui.CustomerDetailAddressFragment;
import com.eltator.messagecenter2.databinding.Mc2MessagecenterLayoutConversationListItemBinding;
import com.eltator.messagecenter2.databinding.Mc2MessagecenterReplySetItemLayoutBinding;
import com.eltator.messagecenter2.databinding.MessagecenterLayoutConversationListItemBinding;
import com.eltator.messagecenter2.inbox.ConversationCollectAction;
import com.eltator.messagecenter2.inbox.dialog.InboxConversationCollectDialog;
import com.eltator.messagecenter2.model.ConversationItem;
import com.eltator.messagecenter2.model.FollowState;
import com.eltator.messagecenter2.reply.ReplyCancelDialog;
import com.eltator.messagecenter2.reply.bean.Reply;
import com.eltator.messagecenter2.ui.ConversationStateDialog;

public final class LongClickActionListener implements View.OnLongClickListener {
    public final int kind;

    /**
     * Their runtime types depend on kind; a mismatch shows up as a ClassCastException in
     * onLongClick.
     */
    public final Object target, item, extra;

    public LongClickActionListener(Object target, int kind, Object item, Object extra) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch(this.kind) {
            case 1: {
                MessagecenterLayoutConversationListItemBinding binding = (MessagecenterLayoutConversationListItemBinding)this.target;
                ConversationItem conversation = (ConversationItem)this.item;
                ConversationItemDelegate function = (ConversationItemDelegate)this.extra;
                int[] location = new int[2];
                // location[1], the row's y position in window coordinates, is passed to the dialog
                // as EXTRA_Y_POS.
                binding.getRoot().getLocationInWindow(location);
                Context context = view.getContext();
                FollowState state = conversation.getState();
                // EXTRA_CHECKED is true only for FollowState.FollowUp; every other state, null
                // included, gives false.
                boolean collected = false;
                if (state == FollowState.FollowUp) {
                    collected = true;
                }

                int yPos = location[1];
                ConversationCollectAction collectAction = new ConversationCollectAction(0, function, conversation);
                TaskInvoker dismissAction = new TaskInvoker(binding, 20);
                InboxConversationCollectDialog dialog = new InboxConversationCollectDialog();
                dialog.setCollectCallback(collectAction);
                dialog.setOnDismissCallback(dismissAction);
                Bundle args = new Bundle();
                args.putBoolean("EXTRA_CHECKED", collected);
                args.putInt("EXTRA_Y_POS", yPos);
                // The row is marked selected after the dialog is shown, and the dismiss callback
                // is built from the same binding with code 20.
                dialog.showFromContext(context);
                dialog.setArguments(args);
                binding.getRoot().setSelected(true);
                return true;
            }
            // Same flow as kind 1 for the other row binding, but this dialog also gets the read
            // state and the row height, plus separate collect (0) and read (1) actions on the
            // adapter.
            case 0: {
                Mc2MessagecenterLayoutConversationListItemBinding binding = (Mc2MessagecenterLayoutConversationListItemBinding)this.target;
                ConversationItem conversation = (ConversationItem)this.item;
                ConversationListAdapter2 delegate = (ConversationListAdapter2)this.extra;
                int[] location = new int[2];
                binding.getRoot().getLocationInWindow(location);
                Context context = view.getContext();
                FollowState state = conversation.getState();
                boolean collected = false;
                if (state == FollowState.FollowUp) {
                    collected = true;
                }

                // A conversation counts as read when it has no unread count or a count of zero
                boolean read;
                if (conversation.getUnreadCount() != null) {
                    Integer unreadCount = conversation.getUnreadCount();
                    read = unreadCount != null && unreadCount == 0;
                } else {
                    read = true;
                }

                int yPos = location[1];
                // EXTRA_Y_HEIGHT carries the row's current pixel height; a row that has not been
                // laid out yet reports 0.
                int height = binding.getRoot().getHeight();
                ConversationStateAction collectAction = new ConversationStateAction(delegate, conversation, 0);
                ConversationStateAction readAction = new ConversationStateAction(delegate, conversation, 1);
                TaskInvoker dismissAction = new TaskInvoker(binding, 21);
                ConversationStateDialog dialog = new ConversationStateDialog();
                dialog.setCollectCallback(collectAction);
                dialog.setReadCallback(readAction);
                dialog.setOnDismissCallback(dismissAction);
                Bundle args = new Bundle();
                args.putBoolean("EXTRA_COLLECT", collected);
                args.putBoolean("EXTRA_READ", read);
                args.putInt("EXTRA_Y_POS", yPos);
                args.putInt("EXTRA_Y_HEIGHT", height);
                dialog.showFromContext(context);
                dialog.setArguments(args);
                binding.getRoot().setSelected(true);
                return true;
            }
            case 2: {
                CustomerDetailAddressFragment fragment = (CustomerDetailAddressFragment)this.target;
                UserProfileResponse.UserAddressDTO address = (UserProfileResponse.UserAddressDTO)this.item;
                String customerId = (String)this.extra;
                AddressEditPopup popup = (AddressEditPopup)fragment.getLazyAddAddress().getValue();
                AddressSaveCallback saveCallback = new AddressSaveCallback(fragment, customerId, address);
                // The two action functions capture the same fragment, customer ID and address and
                // differ only in their kind value, 0 or 1.
                AddressActionFunction firstAction = new AddressActionFunction(fragment, customerId, address, 0);
                AddressActionFunction secondAction = new AddressActionFunction(fragment, customerId, address, 1);
                view.getClass();
                // getDefault() ^ true negates the flag, so the third argument is true for a
                // non-default address.
                AddressEditPopup.showAnchored(popup, view, address.getDefault() ^ true, saveCallback, firstAction, secondAction);
                return true;
            }
            case 3: {
                MessageData message = (MessageData)this.target;
                MessageViewBinder binder = (MessageViewBinder)this.item;
                TextView textView = (TextView)this.extra;
                // A nickname longer than 298 characters leaves the click unconsumed, so no panel
                // opens.
                if (message.getNickname().length() > 298) {
                    return false;
                }

                Bundle args = new Bundle();
                // For the nickname "Ann" the prefilled text is "@Ann " with a trailing space.
                args.putString("words", '@' + message.getNickname() + " ");
                // marginHeight is read from the binder at click time, not when the listener was
                // created.
                args.putFloat("marginHeight", binder.marginHeight);
                SendMessageComponent component = new SendMessageComponent();
                component.setArguments(args);
                Context context = textView.getContext();
                // context.getClass() throws NullPointerException for a null context before the
                // component is shown.
                context.getClass();
                component.showFromContext(context);
                return true;
            }
            // Every kind other than 0 to 3 lands here. The dialog is placed at the press y
            // position stored by replyLayout, and its handler is bound to this adapter and reply.
            default: {
                ReplyAdapter adapter = (ReplyAdapter)this.target;
                Mc2MessagecenterReplySetItemLayoutBinding binding = (Mc2MessagecenterReplySetItemLayoutBinding)this.item;
                Reply reply = (Reply)this.extra;
                ReplyCancelDialog dialog = new ReplyCancelDialog(binding.replyLayout.getPressY(), new ReplyCancelHandler(adapter, reply));
                Context context = binding.replyLayout.getContext();
                context.getClass();
                dialog.showFromContext(context);
                return true;
            }
        }
    }
}
