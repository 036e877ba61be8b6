/*
 * Observes conversation events for one fragment and drives its countdown view and the
 * conversation's send-blocked flag. The int given to the constructor fixes which event type
 * onChanged casts its argument to, so each instance must observe a source of matching events.
 * Every branch works on the same fragment's conversation view model and the countDownTime view in
 * its binding. After changing the blocked flag, a branch calls refreshInputState so the input
 * reflects it. Platform checks pick the countdown state: OneDay for WhatsApp, SevenDay for
 * Instagram, SevenDay_FB for Facebook and TwoDay_ZALO for Zalo.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.eltator.admin.R;
import com.eltator.messagecenter2.databinding.Mc2FragmentWhatsAppTempleBinding;
import com.eltator.messagecenter2.databinding.Mc2ViewWhatsAppCountDownBinding;
import com.eltator.messagecenter2.event.MsgOp;
import com.eltator.messagecenter2.model.MessageChat;
import com.eltator.messagecenter2.ui.ConversationValidTimeFragment;
import com.eltator.messagecenter2.view.ConversationCountDownView;

public final class CountDownObserver implements Observer {

    /**
     * A value of 0 expects a MessageUpdateEvent, 1 expects a CountDownEvent, and any other value
     * expects a CountDownTickEvent; a mismatched event fails at the cast.
     */
    public final int DEFAULT_VALUE;

    public final ConversationValidTimeFragment fragment;

    public CountDownObserver(ConversationValidTimeFragment conversationValidTimeFragment, int i) {
        this.DEFAULT_VALUE = i;
        this.fragment = conversationValidTimeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.DEFAULT_VALUE;
        ConversationValidTimeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                MessageUpdateEvent messageUpdateEvent = (MessageUpdateEvent) obj;
                MessageChat chat = messageUpdateEvent.getMessage();
                // Only a user-sent message newly received in this same conversation restarts the
                // countdown; Telegram, other conversations, other senders and other operations are
                // ignored.
                if (!fragment.getConversationVM().isTelegram() && chat.getSenderType() == MessageChat.SenderType.USER && ObjectUtils.areEqual(chat.getConversationId(), fragment.getConversationVM().getConversationId()) && messageUpdateEvent.getOp() == MsgOp.AddReceive) {
                    ConversationValidTimeFragment conversationValidTimeFragment = fragment;
                    ConversationCountDownView conversationCountDownView = ((Mc2FragmentWhatsAppTempleBinding) conversationValidTimeFragment.getBinding()).countDownTime;
                    // Restarts from the full length of the state already shown, not from a
                    // remaining value, and passes true where the event branches pass false.
                    conversationCountDownView.updateCountDown(conversationCountDownView.getCurrentState().getCountDownTime(), conversationCountDownView.getCurrentState(), true);
                    // Sending is unblocked outright here, whereas the other branches take the flag
                    // from the value updateCountDown returns.
                    conversationValidTimeFragment.getConversationVM().setSendBlocked(false);
                    conversationValidTimeFragment.getConversationVM().refreshInputState();
                    return;
                }
                return;
            case 1:
                CountDownEvent countDownEvent = (CountDownEvent) obj;
                long remain = countDownEvent.remain;
                // Telegram and Zalo skip this branch entirely; Zalo is handled only by the tick
                // branch below.
                if (!fragment.getConversationVM().isTelegram() && !fragment.getConversationVM().isZalo()) {
                    if (fragment.getConversationVM().isWhatsApp()) {
                        // The boolean returned by updateCountDown becomes the send-blocked flag,
                        // so sending is blocked exactly when the view reports it for this remain
                        // and state.
                        fragment.getConversationVM().setSendBlocked(((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime.updateCountDown(remain, ConversationCountDownView.CountDownState.OneDay, false));
                    } else if (fragment.getConversationVM().isInstagram()) {
                        fragment.getConversationVM().setSendBlocked(((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime.updateCountDown(remain, ConversationCountDownView.CountDownState.SevenDay, false));
                    } else if (fragment.getConversationVM().isFacebook()) {
                        fragment.getConversationVM().setSendBlocked(((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime.updateCountDown(remain, ConversationCountDownView.CountDownState.SevenDay_FB, false));
                    }
                    ((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime.setCountDownFinish(new ValidTimeCallback(fragment, 0));
                    // A platform matching none of the three checks still gets the finish callback,
                    // an input refresh and a visible countdown, without updateCountDown being
                    // called.
                    fragment.getConversationVM().refreshInputState();
                    View countDownTime = ((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime;
                    countDownTime.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                CountDownTickEvent countDownTickEvent = (CountDownTickEvent) obj;
                long remain2 = countDownTickEvent.remain;
                if (fragment.getConversationVM().isZalo()) {
                    // A remaining time of zero or less skips updateCountDown and puts the view
                    // straight into the expired Zalo state with sending blocked.
                    if (remain2 <= 0) {
                        ((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime.setCurrentState(ConversationCountDownView.CountDownState.TwoDay_ZALO);
                        fragment.getConversationVM().setSendBlocked(true);
                        View countDownTime2 = ((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime;
                        countDownTime2.setVisibility(View.VISIBLE);
                        // Stop the running countdown and show the expired state
                        ConversationCountDownView countDownView = ((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime;
                        Mc2ViewWhatsAppCountDownBinding viewBinding = countDownView.getBinding();
                        kotlinx.coroutines.Job job = countDownView.getCountDownJob();
                        // A null job means no countdown is running, so there is nothing to cancel.
                        if (job != null) {
                            job.cancel(null);
                        }
                        viewBinding.text.setText("");
                        View text = viewBinding.text;
                        // Hides the empty countdown text.
                        text.setVisibility(View.GONE);
                        // Setting zero keeps the view's stored remain consistent with the expired
                        // display.
                        countDownView.setCurrentRemain(0L);
                        viewBinding.icon.setImageResource(R.drawable.mc2_ic_whats_app_count_down_red);
                        return;
                    }
                    // A positive remain runs the TwoDay_ZALO countdown; its finish callback uses
                    // ValidTimeCallback variant 1, unlike variant 0 in the CountDownEvent branch.
                    fragment.getConversationVM().setSendBlocked(((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime.updateCountDown(remain2, ConversationCountDownView.CountDownState.TwoDay_ZALO, false));
                    ((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime.setCountDownFinish(new ValidTimeCallback(fragment, 1));
                    fragment.getConversationVM().refreshInputState();
                    View countDownTime3 = ((Mc2FragmentWhatsAppTempleBinding) fragment.getBinding()).countDownTime;
                    countDownTime3.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
