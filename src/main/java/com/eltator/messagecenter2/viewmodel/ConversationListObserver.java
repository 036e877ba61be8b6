/*
 * Observes values for the conversation list view model, and kind selects how each value is
 * handled. With kind 0 the value is an unread-change event. Events for another platform are
 * dropped, and a null count launches a view-model job. A conversation that is not loaded launches
 * a job that gets the event. A loaded one has its unread count adjusted in place and its row
 * refreshed; under an active filter, its first unread messages instead move it through
 * insertConversation. Any other kind ignores the value and launches a different job.
 */
package com.eltator.messagecenter2.viewmodel;

import androidx.lifecycle.Observer;

import com.eltator.baseui.util.Op;
import com.eltator.common.base.BaseBizVM;
import com.eltator.messagecenter2.api.ConversationPlatform;
import com.eltator.messagecenter2.model.ConversationItem;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import unnamed.NotifyRvRefresh;
import unnamed.ObjectUtils;
import unnamed.UnreadChangeEvent;

public final class ConversationListObserver implements Observer {

    /**
     * Set once in the constructor. Only 0 is special: every other value takes the default branch.
     */
    public final int kind;

    public final ConversationListVM viewModel;

    public ConversationListObserver(ConversationListVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                UnreadChangeEvent event = (UnreadChangeEvent) value;
                ConversationPlatform platform = viewModel.platform;
                if (platform == null) {
                    // An unset platform ends handling with an exception. If
                    // throwUninitializedProperty ever returned, throw null would still raise a
                    // NullPointerException.
                    ObjectUtils.throwUninitializedProperty("platform");
                    throw null;
                }
                CopyOnWriteArrayList<ConversationItem> conversations = viewModel.conversations;
                // The view model's platform is the receiver of equals, so an event whose platform
                // is null simply does not match and is ignored.
                if (!platform.equals(event.platform)) {
                    return;
                }
                Integer unreadChange = event.unreadCount;
                // With no count there is no delta to apply, so the list is left alone and a job is
                // launched that is given only the view model.
                if (unreadChange == null) {
                    BaseBizVM.launch(viewModel, null, false, new ConversationListVM$onCreate$1$1$1(viewModel, null), 7);
                    return;
                }
                int delta = unreadChange;
                // Zero or a negative delta counts as not increased. For example, a delta of -2
                // skips the filter branch and goes to the plain update.
                boolean increased = delta > 0;

                // Position of the conversation in the list, -1 if it is not loaded
                Iterator<ConversationItem> iterator = conversations.iterator();
                // A linear scan by id that stops at the first match. Conversations with the same
                // id after it are never touched, and reaching the end sets index to -1.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual(iterator.next().getId(), event.conversationId)) {
                        break;
                    }
                    index++;
                }
                // For index -1, getOrNull returns null, so a conversation that is not in the list
                // falls into the job that receives the event and the increased flag.
                ConversationItem item = (ConversationItem) CollectionsKt.getOrNull(index, conversations);
                if (item == null) {
                    BaseBizVM.launch(viewModel, null, false,
                            new ConversationListVM$onCreate$1$1$3(viewModel, event, increased, null), 7);
                    return;
                }
                // Applies only when filterType is not 0 and the unread count went up. A stored
                // count of null is read as 0.
                if (viewModel.filterType != 0 && increased) {
                    Integer unreadCount = item.getUnreadCount();
                    int current = unreadCount != null ? unreadCount : 0;
                    if (current <= 0) {
                        // With a filter active, a conversation that gets its first unread messages is re-inserted
                        item.setUnreadCount(current + delta);
                        // The item is removed before insertConversation so it is not listed twice.
                        // Its new position is left to insertConversation, and no MODIFY refresh is
                        // posted on this path.
                        conversations.remove(item);
                        viewModel.insertConversation(item);
                        BaseBizVM.launch(viewModel, null, false,
                                new ConversationListVM$onCreate$1$1$2$2(viewModel, item, null), 7);
                        return;
                    }
                }
                Integer unreadCount = item.getUnreadCount();
                // For example, a stored 3 with a delta of -1 becomes 2, and a null stored count
                // with a delta of 4 becomes 4.
                item.setUnreadCount((unreadCount != null ? unreadCount : 0) + delta);
                // Posts a MODIFY refresh for the index found by the scan, so only that row is
                // redrawn.
                viewModel.refreshEvent.setValue(new NotifyRvRefresh(Op.MODIFY, index, 0, 12));
                BaseBizVM.launch(viewModel, null, false, new ConversationListVM$onCreate$1$1$2$1(viewModel, item, null), 7);
                return;
            }
            default:
                // Reached for every kind other than 0; the observed value is not read.
                BaseBizVM.launch(viewModel, null, false, new ConversationListVM$onCreate$1$3$1(viewModel, null), 7);
                return;
        }
    }
}
