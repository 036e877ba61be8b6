/*
 * Keeps the chat list of the open conversation in step with message events. Events whose message
 * belongs to another conversation id are dropped first. The op then picks the path. Update
 * replaces matching entries in place and posts a MODIFY refresh for each replaced row. AddSend
 * appends the message and refreshes the pending count. AddReceive counts, appends, or both,
 * depending on where the list is, and then marks the message read on the server.
 */
package com.eltator.messagecenter2.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.eltator.baseui.util.Op;
import com.eltator.messagecenter2.event.MsgOp;
import com.eltator.messagecenter2.model.MessageChat;
import com.eltator.messagecenter2.model.MessageNewLine;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MessageUpdateEvent;
import unnamed.NotifyRvRefresh;
import unnamed.ObjectUtils;

/**
 * Kind 0 applies message events for the open conversation. Any other kind ignores the value and
 * runs forceLoadFromServer.
 */
public final class MessageListObserver implements Observer {

    public final int kind;

    public final MessageListVM viewModel;

    public MessageListObserver(MessageListVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MessageUpdateEvent event = (MessageUpdateEvent) value;
                MessageChat message = event.getMessage();
                // The conversation id is compared with areEqual, so a null id matches only a null
                // id in the view model.
                if (!ObjectUtils.areEqual(message.getConversationId(), viewModel.getConversationId())) {
                    return;
                }
                MsgOp op = event.getOp();
                // Any op other than Update, AddSend and AddReceive does nothing. A null op throws
                // NullPointerException, because switch on an enum reads its ordinal.
                switch (op) {
                    case Update: {
                        CopyOnWriteArrayList<Object> items = viewModel.getChatList();
                        int index = 0;
                        // index advances for every element, not only messages, so it always equals
                        // the position in the list, which may also hold non-message items.
                        for (Object item : items) {
                            if (item instanceof MessageChat) {
                                MessageChat chat = (MessageChat) item;
                                // A message matches by id, or by a non-empty client sequence
                                boolean matches = ObjectUtils.areEqual(chat.getId(), message.getId());
                                if (!matches) {
                                    String clientSeq = chat.getClientSeq();
                                    // An empty or null client sequence never matches. This keeps
                                    // messages that have no sequence from replacing one another
                                    // through an equal empty value.
                                    matches = clientSeq != null && clientSeq.length() != 0
                                            && ObjectUtils.areEqual(chat.getClientSeq(), message.getClientSeq());
                                }
                                // There is no break, so every matching entry is replaced, each
                                // with its own MODIFY refresh.
                                if (matches) {
                                    // Setting into a CopyOnWriteArrayList while iterating is
                                    // allowed; the loop keeps walking the snapshot taken when it
                                    // started.
                                    items.set(index, message);
                                    viewModel.getListOpLiveData().setValue(new NotifyRvRefresh(Op.MODIFY, index, 1));
                                }
                            }
                            index++;
                        }
                        break;
                    }
                    case AddSend:
                        viewModel.appendMessage(message, true);
                        viewModel.refreshPendingCount();
                        break;
                    case AddReceive: {
                        MutableLiveData<Integer> newMessageCount = viewModel.getUnreadCountLiveData();
                        MessageNewLine newLine = viewModel.getNewLineState();
                        // The first branch needs all three conditions: opened from search, more
                        // pages to load, and the list not at the bottom. In that case the message
                        // is only flagged and counted, not appended.
                        if (viewModel.isOpenFromSearch() && viewModel.hasNextPage() && !viewModel.isListOnBottom()) {
                            newLine.trySetFirstUnreadMsgId(message);
                            // The count must already hold a value, because unboxing a null throws.
                            // For example, 2 becomes 3.
                            newMessageCount.setValue(newMessageCount.getValue() + 1);
                        } else if (viewModel.isListOnBottom()) {
                            // At the bottom, the message is appended with true and no unread count
                            // or tip is shown.
                            viewModel.appendMessage(message, true);
                        } else {
                            // Otherwise the message is flagged as possibly the first unread,
                            // counted, appended with false, and the new-message tip is shown.
                            newLine.trySetFirstUnreadMsgId(message);
                            newMessageCount.setValue(newMessageCount.getValue() + 1);
                            viewModel.appendMessage(message, false);
                            viewModel.showNewMessageTip();
                        }
                        // Marking read and refreshing the pending count run on all three
                        // AddReceive paths.
                        viewModel.markReadInServer();
                        viewModel.refreshPendingCount();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default:
                // Kinds other than 0 never cast or read the observed value.
                viewModel.forceLoadFromServer();
                return;
        }
    }
}
