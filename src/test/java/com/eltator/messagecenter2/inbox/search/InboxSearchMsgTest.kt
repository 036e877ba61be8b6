/*
 * Robolectric tests for the inbox search screen, which is reached by navigating the route
 * "/fragment/message/search" from a bare host activity. The search activity is built from the
 * Intent that `started` reads back for the host. One test types a keyword and lets the 300 ms
 * typing pause pass; the other fires the keyboard's send action. Both then poll the result list's
 * texts through SignedIn.idleUntil until the matching chat line appears.
 */
package com.eltator.messagecenter2.inbox.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.search.view.ClearEditText
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.texts
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class InboxSearchMsgTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun aKeywordFindsTheChatThatHoldsIt() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The route only records a started Intent on host; `started(host)` on the next line hands
        // it to the activity builder.
        ServiceLocator.navigate(host, "/fragment/message/search")
        val search = Robolectric.buildActivity(InboxSearchMsgActivity::class.java, started(host)).setup().get()

        // The keyword is lower case while the hit reads "It was O4002.", so the search is expected
        // to ignore case.
        search.findViewById<ClearEditText>(R.id.etInput)!!.setText("o4002")
        // The search starts once typing has paused for 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val results = search.findViewById<RecyclerView>(R.id.revSearchList)!!
        SignedIn.idleUntil("the chat history hit") { "It was O4002." in texts(results) }
        // The chat that holds the hit must be listed once, not once per matching message.
        assertEquals(1, texts(results).count { it == "Mei Tan" })
    }

    /** The keyboard's send action (which comes with no key event) searches the typed keyword. */
    @Test
    fun theKeyboardSendActionSearches() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/fragment/message/search")
        val search = Robolectric.buildActivity(InboxSearchMsgActivity::class.java, started(host)).setup().get()

        // There is no idle for the typing pause here, so the results must come from the send
        // action itself.
        search.findViewById<ClearEditText>(R.id.etInput)!!.apply { setText("o4002") }.onEditorAction(EditorInfo.IME_ACTION_SEND)

        val results = search.findViewById<RecyclerView>(R.id.revSearchList)!!
        SignedIn.idleUntil("the chat history hit") { "It was O4002." in texts(results) }
    }
}
