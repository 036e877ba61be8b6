/*
 * Click handler that holds three untyped objects and a flag and picks its action by kind: 0 opens
 * user info for a received chat message, 1 opens a date picker for a gift card's expire time, and
 * any other kind calls addProduct on a LiveProductAddFragment. The objects must have the types
 * cast in the matching branch, or onClick throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.live.product.ui.LiveProductAddFragment;
import com.eltator.admin.live.product.ui.dialog.LiveProductAddDialog;
import com.eltator.common.ui.DatePickerDialog;
import com.eltator.giftcard.databinding.GiftcardItemTimeInfoBinding;
import com.eltator.messagecenter2.api.widget.ConversationUserHead;
import com.eltator.messagecenter2.model.MessageChat;
import com.eltator.messagecenter2.vb.message.BaseMsgItemBinder;
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder;
import com.eltator.messagecenter2.viewmodel.MessageListVM;

import java.util.Calendar;

public final class ClickActionListener2 implements View.OnClickListener {

    /**
     * Chooses the onClick branch: 0 and 1 have their own cases, and every other value falls into
     * default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Fixes kind 1; the flag given here reaches claim as isExpired and is then handed to
     * ExpireTimeCallback.
     */
    public ClickActionListener2(GiftCardTimeInfo giftCardTimeInfo, GiftCardTimeInfoDelegate giftCardTimeInfoDelegate, GiftcardItemTimeInfoBinding viewBinding, boolean isBirthday) {
        this.kind = 1;
        this.first = giftCardTimeInfo;
        this.second = giftCardTimeInfoDelegate;
        this.third = viewBinding;
        this.flag = isBirthday;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                BaseMsgItemBinder tmp = (ReceiveMsgItemBinder) first;
                ConversationUserHead headView = (ConversationUserHead) second;
                MessageChat messageChat = (MessageChat) third;
                MessageListVM viewModel = tmp.viewModel;
                // Clicks are ignored in read-only chats; a true flag opens the info as viewable
                // even when canViewUserInfo returns false.
                if (!viewModel.getChatInfo().isReadOnly()) {
                    Context context = headView.getContext();
                    viewModel.openUserInfo(context, flag || viewModel.getChatInfo().canViewUserInfo(), messageChat.getGuestName(), flag);
                }
                return;
            case 1:
                claim((GiftCardTimeInfo) first, (GiftCardTimeInfoDelegate) second, (GiftcardItemTimeInfoBinding) third, flag, v);
                return;
            default:
                LiveProductAddFragment liveProductAddFragment = (LiveProductAddFragment) first;
                String docId = (String) second;
                LiveProductAddDialog dialog = (LiveProductAddDialog) third;
                // The dialog is wrapped in a DialogCallback built with 1 and handed to addProduct
                // along with the document id and flag.
                liveProductAddFragment.addProduct(docId, flag, new DialogCallback(dialog, 1));
                return;
        }
    }

    private void claim(GiftCardTimeInfo giftCardTimeInfo, GiftCardTimeInfoDelegate giftCardTimeInfoDelegate, GiftcardItemTimeInfoBinding viewBinding, boolean isExpired, View view) {
        // If no FragmentActivity is found for the view's context, no picker is shown.
        FragmentActivity fm = ActivityUtils.getActivity(view.getContext());
        if (fm != null) {
            ServerTimeFormatter formatter = ServerTimeFormatter.INSTANCE;
            Calendar currentCalendar = ServerTimeFormatter.getCurrentCalendar(formatter);
            Calendar c = currentCalendar;
            // Sets the bound to the last millisecond of the ninth day after the current server
            // day, e.g. a server day of the 3rd gives the 12th at 23:59:59.999.
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            c.set(Calendar.MILLISECOND, 999);
            c.add(Calendar.DAY_OF_MONTH, 9);
            long maxTimeStamp = c.getTime().getTime();
            // The picker opens at the card's current expire time with a null lower bound and
            // maxTimeStamp as the upper one; the callback receives that same bound and the same
            // objects.
            DatePickerDialog calendarDialog = DatePickerDialog.Factory.newInstance(giftCardTimeInfo.timeInfo.getExpireTime(), null, maxTimeStamp, new ExpireTimeCallback(maxTimeStamp, giftCardTimeInfo, giftCardTimeInfoDelegate, viewBinding, isExpired), 5);
            calendarDialog.e1(fm.t(), "");
        }
    }

    /**
     * Generic form used for kinds other than 1; each argument is stored in the field of the same
     * name.
     */
    public ClickActionListener2(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }
}
