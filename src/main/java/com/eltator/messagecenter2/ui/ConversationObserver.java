/*
 * Observes refresh events for the conversation message list and applies each one to the right
 * adapter. Header and footer events only redraw those adapters. Every other event replaces the
 * message adapter's items with a snapshot of the view model's chat list, lets the event notify the
 * adapter, and then adjusts scrolling. An insert at position 0 either follows the bottom or keeps
 * the reader's place, and it hides the header loader once there is nothing earlier to load.
 */
package com.eltator.messagecenter2.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.baseui.util.Op;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DbCursorMapper;
import unnamed.LoadMoreAdapter2;
import unnamed.Logger2;
import unnamed.NotifyRvRefresh;
import unnamed.ObjectUtils;

public final class ConversationObserver implements Observer {
    public final ConversationFragment fragment;

    public ConversationObserver(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NotifyRvRefresh refresh = (NotifyRvRefresh) obj;
        Logger2.Printer logger = Logger2.printer;
        ConversationFragment fragment = this.fragment;
        int totalCount = fragment.getLayoutManager().getItemCount();
        int adapterCount = fragment.getMsgAdapter().getItemCount();
        logger.debug("notifyLD " + refresh + ", total: " + totalCount + ", " + adapterCount);
        Op op = refresh.getOperation();
        int count = refresh.getCount();
        if (op == Op.HEADER) {
            RecyclerView.Adapter headerAdapter = fragment.headerAdapter;
            // The adapter field may still be null; in that case this throws with the field's name
            // instead of going on.
            if (headerAdapter == null) {
                ObjectUtils.throwUninitialized("headerAdapter");
                throw null;
            }
            headerAdapter.notifyDataSetChanged();
            return;
        }
        if (op == Op.FOOTER) {
            RecyclerView.Adapter footerAdapter = fragment.footerAdapter;
            if (footerAdapter == null) {
                ObjectUtils.throwUninitialized("footerAdapter");
                throw null;
            }
            footerAdapter.notifyDataSetChanged();
            return;
        }
        logger.debug("notifyLD messageList size " + fragment.getViewModel().getChatList().size());
        // Copying into a CopyOnWriteArrayList gives the adapter its own snapshot rather than the
        // view model's live list.
        fragment.getMsgAdapter().setItems(new CopyOnWriteArrayList<>(fragment.getViewModel().getChatList()));
        // Whether the list was at the bottom is read before the adapter is notified, because the
        // insert changes what is visible; the value is used only for INSERT.
        boolean atBottom = op == Op.INSERT ? fragment.isListOnBottom$admin() : false;
        refresh.notifyAdapter(fragment.getMsgAdapter());
        // Only a single appended message triggers the scroll; larger appends leave the position
        // alone.
        if (op == Op.APPEND && count == 1) {
            fragment.scrollToBottom$admin(350L);
        }
        if (op == Op.INSERT && refresh.getPosition() == 0) {
            fragment.getBinding();
            if (atBottom) {
                fragment.scrollToBottom$admin(0L);
            } else {
                // Keep the current reading position after older messages are inserted at the top
                int firstVisiblePosition = fragment.getLayoutManager().findFirstVisibleItemPosition();
                View view = fragment.getLayoutManager().findViewByPosition(firstVisiblePosition);
                logger.debug("first view height: " + String.valueOf(view != null ? Integer.valueOf(view.getHeight()) : null)
                        + ", " + count);
                // The first visible row's height is stored as the scroll offset only when no
                // offset is recorded yet; 0 is stored if that row has no view.
                if (fragment.getViewModel().getScrollOffset() == 0) {
                    fragment.getViewModel().setScrollOffset(view != null ? view.getHeight() : 0);
                }
                fragment.scrollToLastPosition$admin(refresh);
            }
            Object value = fragment.getViewModel().getHasPreviousLiveData().getValue();
            // When the view model reports no earlier messages, the header load-more indicator is
            // hidden.
            if (!(Boolean) value) {
                LoadMoreAdapter2 headerAdapter = fragment.headerAdapter;
                if (headerAdapter == null) {
                    ObjectUtils.throwUninitialized("headerAdapter");
                    throw null;
                }
                headerAdapter.setStatus(LoadMoreStatus.HIDE);
            }
        }
    }
}
