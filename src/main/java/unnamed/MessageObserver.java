package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.eltator.baseui.util.Op;
import com.eltator.messagecenter2.IMManager;
import com.eltator.messagecenter2.model.MessageChannel;
import com.eltator.messagecenter2.viewmodel.MessageVM;

/**
 * Type 0 ignores the value and rereads the IM flags. Every other type expects an
 * UnreadChangeEvent.
 */
public final class MessageObserver implements Observer {
    public final int type;
    public final MessageVM viewModel;

    public MessageObserver(MessageVM messageVM, int type) {
        this.type = type;
        this.viewModel = messageVM;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int type = this.type;
        MessageVM messageVM = this.viewModel;
        switch (type) {
            case 0:
                MutableLiveData<Boolean> imEnabled = messageVM.imEnabled;
                IMManager.InstanceHolder instanceHolder = IMManager.holder;
                instanceHolder.getInstance();
                // Both flags are read from IMManager again on each change.
                imEnabled.setValue(IMManager.checkMessagePrivilege());
                MutableLiveData<Boolean> imReady = messageVM.imReady;
                instanceHolder.getInstance();
                imReady.setValue(IMManager.checkAuthority());
                return;
            default:
                UnreadChangeEvent unreadChangeEvent = (UnreadChangeEvent) value;
                Integer unreadCount = unreadChangeEvent.unreadCount;
                // A null count cannot be applied as a delta, so the whole channel list is reloaded
                // instead.
                if (unreadCount != null) {
                    // Items that are not MessageChannel are skipped.
                    for (Object item : messageVM.channelList) {
                        if (item instanceof MessageChannel) {
                            MessageChannel messageChannel = (MessageChannel) item;
                            // channels without an id are matched by platform, the others by id
                            if ((messageChannel.getChannelId().length() == 0 && ObjectUtils.areEqual(messageChannel.getPlatform(), unreadChangeEvent.type)) || (messageChannel.getChannelId().length() > 0 && ObjectUtils.areEqual(messageChannel.getChannelId(), unreadChangeEvent.channelId))) {
                                // The count is added as a delta. For example, 3 unread plus an
                                // event of 2 gives 5.
                                messageChannel.setUnreadCount(messageChannel.getUnreadCount() + unreadCount.intValue());
                            }
                        }
                    }
                    // One refresh is sent after all matches are updated, not one per channel.
                    messageVM.filter.setValue(new NotifyRvRefresh(Op.ALL, 0, 0, 14));
                    return;
                }
                messageVM.refreshChannels();
                return;
        }
    }
}
