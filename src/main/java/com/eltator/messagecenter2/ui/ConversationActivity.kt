/*
 * Hosts ConversationFragment and passes it the launch extras. While it lives, it registers the
 * shared clipboard listener in ClipboardCopyState.
 */
package com.eltator.messagecenter2.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ActivityConversationBinding
import com.eltator.messagecenter2.viewmodel.ConversationVM
import unnamed.ActivityBase
import unnamed.AppContextHolder
import unnamed.ClipboardCopyState

class ConversationActivity : ActivityBase<Mc2ActivityConversationBinding, ConversationVM>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.conversation_container to ConversationFragment().apply {
            // Uses the activity's own intent extras, not the intent parameter.
            arguments = this@ConversationActivity.intent.extras
        }
    }

    override fun onBindingReady() {
        window.statusBarColor = resources.getColor(R.color.common_window_background)
        // Taken from the application context and kept in shared static state, so it must be
        // cleared in onDestroy.
        ClipboardCopyState.clipboardManager = AppContextHolder.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        ClipboardCopyState.clipboardManager?.addPrimaryClipChangedListener(ClipboardCopyState.clipboardListener)
    }

    override fun onDestroy() {
        // Unregisters before the manager reference is dropped; after that the listener could no
        // longer be reached.
        ClipboardCopyState.clipboardManager?.removePrimaryClipChangedListener(ClipboardCopyState.clipboardListener)
        ClipboardCopyState.clipboardManager = null
        super.onDestroy()
    }
}
