/*
 * Its one piece of code picks the screen's first fragment for BaseActivity.
 */
package com.eltator.messagecenter2.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.messagecenter2.databinding.Mc2MessagecenterActivityConversationListBinding

/** The message centre screen (`/activity/messagecenter`): hosts [MessageFragment]. */
class MessageActivity : BaseActivity<Mc2MessagecenterActivityConversationListBinding>() {
    /**
     * The intent is not read, so the pair always names a new MessageFragment for
     * fragment_container_view.
     */
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> =
        R.id.fragment_container_view to MessageFragment()
}
