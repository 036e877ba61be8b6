package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterActivity;
import com.eltator.messagecenter2.ui.MessageFragment;
import com.eltator.messagecenter2.viewmodel.MessageVM;

/**
 * The type picks the action: 0 opens the notice center, and any other value reloads the message
 * channels.
 */
public final class NoticeClickListener implements View.OnClickListener {
    public final MessageFragment fragment;
    public final int type;

    public NoticeClickListener(MessageFragment messageFragment, int type) {
        this.type = type;
        this.fragment = messageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        MessageFragment messageFragment = this.fragment;
        switch (type) {
            case 0:
                Context context = messageFragment.getActivity();
                // When c0() gives null, the click does nothing.
                if (context != null) {
                    Intent intent = new Intent(context, NoticeCenterActivity.class);
                    Bundle bundle = new Bundle();
                    Integer value = ((MessageVM) messageFragment.getViewModel()).noticeUnreadCount.getValue();
                    // A LiveData that holds no value yet passes 0 as the unread count.
                    bundle.putInt("KEY_UNREAD_NOTICE_COUNT", value == null ? 0 : value.intValue());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                messageFragment.getViewModel().refreshChannels();
                return;
        }
    }
}
