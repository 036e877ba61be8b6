/*
 * Opens the conversation list for one platform and channel taken from the launch extras, and
 * passes them to ConversationListFragment as arguments. It turns on the extra filters in the
 * shared ConversationFilterManager. When the screen finishes, it clears that manager's filters and
 * pending picks, so the next screen starts without them.
 */
package com.eltator.messagecenter2.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.databinding.Mc2MessagecenterActivityConversationListBinding
import com.eltator.messagecenter2.select.ConversationFilterManager

class ConversationListActivity : BaseActivity<Mc2MessagecenterActivityConversationListBinding>() {

    private var platform: ConversationPlatform = ConversationPlatform.Online

    private var channelId: String = ""

    private var channelName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // A missing or mistyped extra keeps the default: Online, or an empty string for the
            // channel fields.
            platform = it["PLATFORM"] as? ConversationPlatform ?: platform
            channelId = it["CHANNEL_ID"] as? String ?: channelId
            channelName = it["CHANNEL_NAME"] as? String ?: channelName
        }
        super.onCreate(savedInstanceState)
    }

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        // Shared singleton state; it stays set after this activity ends.
        ConversationFilterManager.instance.showExtraFilters = true
        return R.id.fragment_container_view to ConversationListFragment().apply {
            arguments = bundleOf(
                "PLATFORM" to platform,
                "CHANNEL_ID" to channelId,
                "CHANNEL_NAME" to channelName
            )
        }
    }

    /**
     * Cleanup runs after super.finish, so it happens on every finish call, including ones made
     * without a back press.
     */
    override fun finish() {
        super.finish()

        val manager = ConversationFilterManager.instance
        // the selected and applied filters of every group, and the pending picks
        manager.resetFilters()
        manager.pendingItems.clear()
    }
}
