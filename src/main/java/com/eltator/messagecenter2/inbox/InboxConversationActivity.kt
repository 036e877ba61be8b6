/*
 * Hosts a single conversation screen. It passes the activity's launch extras to the conversation
 * fragment and shares the system clipboard manager through ClipboardCopyState while the activity
 * is alive. Registration happens once the binding is ready and is undone in onDestroy.
 */
package com.eltator.messagecenter2.inbox

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ActivityConversationBinding
import com.eltator.messagecenter2.ui.ConversationFragment
import com.eltator.messagecenter2.viewmodel.ConversationVM
import unnamed.ActivityBase
import unnamed.ClipboardCopyState

class InboxConversationActivity : ActivityBase<Mc2ActivityConversationBinding, ConversationVM>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        // The extras come from the activity's own intent, not from the intent parameter.
        return R.id.conversation_container to
                ConversationFragment().apply { arguments = this@InboxConversationActivity.intent.extras }
    }

    override fun onBindingReady() {
        window.statusBarColor = resources.getColor(R.color.common_window_background)
        (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            .also { ClipboardCopyState.clipboardManager = it }
            ?.also { it.addPrimaryClipChangedListener(ClipboardCopyState.clipboardListener)}
    }

    override fun onDestroy() {
        ClipboardCopyState.clipboardManager?.removePrimaryClipChangedListener(ClipboardCopyState.clipboardListener)
        ClipboardCopyState.clipboardManager = null
        super.onDestroy()
    }
}
