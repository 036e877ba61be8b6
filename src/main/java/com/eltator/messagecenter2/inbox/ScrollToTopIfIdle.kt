/*
 * Jumps the conversation list to its first row, but only while the list isn't being scrolled.
 */
package com.eltator.messagecenter2.inbox

import androidx.recyclerview.widget.RecyclerView

internal suspend fun InboxConversationListFragment.scrollToTopIfIdle() {
    if (binding.listRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
        binding.listRecyclerView.scrollToPosition(0)
    }
}
