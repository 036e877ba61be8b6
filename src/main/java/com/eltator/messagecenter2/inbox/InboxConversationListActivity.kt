/*
 * Hosts the inbox conversation list. Extra filters are turned off before the list fragment is
 * created, and the shared filter state is wiped on finish so the next opening starts unfiltered.
 */
package com.eltator.messagecenter2.inbox

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.messagecenter2.databinding.MessagecenterActivityConversationListBinding
import com.eltator.messagecenter2.select.ConversationFilterManager

class InboxConversationListActivity: BaseActivity<MessagecenterActivityConversationListBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        // Set before the fragment exists, so the fragment and its filter dialog see the inbox
        // setting from the start.
        ConversationFilterManager.instance.showExtraFilters = false
        return R.id.fragment_container_view to InboxConversationListFragment()
    }

    override fun finish() {
        super.finish()
        val manager = ConversationFilterManager.instance
        // every group's selection (statuses, assignees, channels) and the pending picks
        manager.resetFilters()
        manager.pendingItems.clear()
    }
}
