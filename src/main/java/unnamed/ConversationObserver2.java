/*
 * Reacts to LiveData changes for a ConversationFragment, with one class serving four observers
 * picked by the variant given at construction. Each branch casts the emitted value to the type
 * that its variant expects, so an instance must observe only the matching LiveData or the cast
 * fails. The branches drive scrolling of the message list, the new-message reminder, filling the
 * input from a quick reply, and the one-time insertion of an AdvertisementFragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.eltator.admin.R;
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationBinding;
import com.eltator.messagecenter2.db.entity.DbAdvertisement;
import com.eltator.messagecenter2.ui.AdvertisementFragment;
import com.eltator.messagecenter2.ui.ConversationFragment;

public final class ConversationObserver2 implements Observer {
    /**
     * Fixed at construction and read on every change to pick the switch branch.
     */
    public final int variant;
    public final ConversationFragment fragment;

    public ConversationObserver2(ConversationFragment conversationFragment, int i) {
        this.variant = i;
        this.fragment = conversationFragment;
    }

    // variant 0: scroll events, 1: new message count, 2: quick reply, else: advertisement
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        ConversationFragment conversationFragment = this.fragment;
        switch (i) {
            case 0:
                ScrollEvent scrollEvent = (ScrollEvent) obj;
                Logger2.LogTagger logTagger = Logger2.logger;
                logTagger.log("scrollEventLD: " + scrollEvent + ", total: " + conversationFragment.getLayoutManager().getItemCount() + ", " + conversationFragment.getMsgAdapter().getItemCount());
                View rvMsg = ((Mc2FragmentConversationBinding) conversationFragment.getBinding()).rvMsg;
                // Posting to the RecyclerView's queue runs the scroll later on the UI thread,
                // after the current callback returns, rather than inside it.
                rvMsg.post(new MultiTaskRunnable(scrollEvent, 2, conversationFragment, rvMsg));
                return;
            case 1:
                Integer num = (Integer) obj;
                Mc2FragmentConversationBinding binding = conversationFragment.getBinding();
                // Only an exact count of zero hides both reminder views (8 is View.GONE); a null
                // count is not treated as zero and goes on to the next test.
                if (num != null && num.intValue() == 0) {
                    View flNewMessageReminder = binding.flNewMessageReminder;
                    flNewMessageReminder.setVisibility(8);
                    View newMessageReminderTv = binding.newMessageReminderTv;
                    newMessageReminderTv.setVisibility(8);
                    return;
                } else if (!conversationFragment.isListOnBottom()) {
                    View flNewMessageReminder2 = binding.flNewMessageReminder;
                    flNewMessageReminder2.setVisibility(0);
                    View newMessageReminderTv2 = binding.newMessageReminderTv;
                    newMessageReminderTv2.setVisibility(0);
                    // The count becomes the format argument of Message_NewMessages; for example, 3
                    // is passed as the string "3".
                    binding.newMessageReminderTv.setText(conversationFragment.j0(R.string.Message_NewMessages, String.valueOf(num)));
                    return;
                } else {
                    return;
                }
            case 2:
                ReplyWithPosition replyWithPosition = (ReplyWithPosition) obj;
                // Only replies that carry position 3 are acted on; any other position is ignored.
                if (replyWithPosition.position == 3) {
                    conversationFragment.getViewModel().markReplied();
                    ConversationInputController conversationInputController = conversationFragment.inputController;
                    if (conversationInputController != null) {
                        conversationInputController.setInputText(replyWithPosition.reply.getContent());
                        return;
                    } else {
                        ObjectUtils.requireNonNull("inputController");
                        throw null;
                    }
                }
                return;
            default:
                DbAdvertisement dbAdvertisement = (DbAdvertisement) obj;
                // isFirstLoad is set after the first insertion, so later emissions never add a
                // second AdvertisementFragment to the container.
                if (conversationFragment.getConversationVM().isAdEnabled() && !conversationFragment.isFirstLoad) {
                    androidx.fragment.app.FragmentManager adFragmentFM = conversationFragment.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = adFragmentFM.beginTransaction();
                    Fragment adFragment = new AdvertisementFragment();
                    Bundle bundle = new Bundle();
                    // Putting the advertisement in the fragment arguments keeps it available if
                    // the system recreates the fragment.
                    bundle.putSerializable("KEY_ADVERTISEMENT_EXTRAS", dbAdvertisement);
                    adFragment.setArguments(bundle);
                    transaction.add(R.id.adContainer, adFragment, null);
                    transaction.commit();
                    conversationFragment.isFirstLoad = true;
                    return;
                }
                return;
        }
    }
}
