package com.eltator.messagecenter2.inbox

import android.view.View

/**
 * Clicks on the conversation list page, picked by [kind]:
 * 0 - the retry button of the error state: loads the list again from its first page.
 */
class InboxClickListener(
    private val fragment: InboxConversationListFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.viewModel.selectMessage()
        }
    }
}
