/*
 * Robolectric tests for the message search opened from the conversation list's title bar. Each
 * test opens the message centre, then the page's conversations, then the search activity from the
 * Intent the list started. Every opened activity is recorded in `opened` so @After can finish it.
 * Typed text is searched after a 300 ms pause on the looper clock, and the result list is then
 * polled by its texts. One test follows a hit into the chat it belongs to; the other taps the
 * "more" row and expects the full customer list.
 */
package com.eltator.messagecenter2.search

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.search.bean.SearchMoreUser
import com.eltator.messagecenter2.search.view.ClearEditText
import com.eltator.messagecenter2.ui.ConversationActivity
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openMessageCentre
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openPageConversations
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.rows
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.texts
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchMsgTest {
    private val opened = mutableListOf<Activity>()

    @After fun close() {
        opened.forEach { it.finish() }
        // Idling after finish lets the activities' teardown run before sign-out removes the
        // session.
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.signOut()
    }

    @Test
    fun aChannelsSearchFindsTheChatAndOpensIt() {
        val list = openPageConversations(openMessageCentre().also { opened += it }).also { opened += it }
        list.findViewById<View>(R.id.title_bar_search)!!.performClick()
        val search = Robolectric.buildActivity(SearchMsgActivity::class.java, started(list)).setup().get().also { opened += it }

        search.findViewById<ClearEditText>(R.id.etInput)!!.setText("sunday")
        // Lets the 300 ms typing pause pass so the search starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val results = search.findViewById<RecyclerView>(R.id.revSearchList)!!
        SignedIn.idleUntil("the chat history hit") { "Are you open on Sunday?" in texts(results) }

        // A hit's row is its binding's rootView (the row's root), which the tap opens the chat from.
        rows(results).first { "Are you open on Sunday?" in texts(it) }.performClick()
        // The Intent the tap launched from the search activity; it must name ConversationActivity
        // and carry the conversation as a Serializable extra.
        val chat = started(search)
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals("7001", (chat.getSerializableExtra("CONVERSATION_ITEM") as ConversationItem).id)
    }

    /** Past two customers the search shows a "more" row, which lists every matching customer from the first (on a 360x640 dp phone). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theMoreRowListsEveryMatchingCustomer() {
        val list = openPageConversations(openMessageCentre().also { opened += it }).also { opened += it }
        list.findViewById<View>(R.id.title_bar_search)!!.performClick()
        val search = Robolectric.buildActivity(SearchMsgActivity::class.java, started(list)).setup().get().also { opened += it }
        // A single letter matches enough customers for the list to fold them into a "more" row.
        search.findViewById<ClearEditText>(R.id.etInput)!!.setText("a")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val results = search.findViewById<RecyclerView>(R.id.revSearchList)!!
        // Index of the SearchMoreUser item in the view model's results, or -1 until it arrives; it
        // is recomputed on each call because the list keeps changing.
        val more = { search.viewModel.resultItems.indexOfFirst { it is SearchMoreUser } }
        // findViewHolderForAdapterPosition is null until the row is laid out, so the wait also
        // ensures there is a view to tap.
        SignedIn.idleUntil("the more row") { more() >= 0 && results.findViewHolderForAdapterPosition(more()) != null }
        results.findViewHolderForAdapterPosition(more())!!.itemView.performClick()

        val customers = listOf("Mei Tan", "Raj Kumar", "Tara Walsh")
        SignedIn.idleUntil("every matching customer") {
            val shown = texts(results)
            // The expanded list must drop the chat history section and show all three customers.
            search.getString(R.string.Message_ChatHistory) !in shown && customers.all { it in shown }
        }
    }
}
