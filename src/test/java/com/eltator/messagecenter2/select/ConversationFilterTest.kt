/*
 * Robolectric tests for the conversation filter dialog opened from the list's title bar. Choices
 * live in the shared ConversationFilterManager instance, so @After resets it before finishing
 * every recorded activity and signing out. Each test opens a group in the dialog's option list,
 * taps an option found by its text, and presses Done; the list is then polled until its names
 * match. One test recreates the list and checks that the manager's listener points at a dialog
 * that is resumed again.
 */
package com.eltator.messagecenter2.select

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.names
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openMessageCentre
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openPageConversations
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationFilterTest {
    private val opened = mutableListOf<Activity>()

    /** The filter's choices outlive the dialog (one shared manager): they are cleared again. */
    @After fun close() {
        // Filters are reset before the activities finish, so the next test's list starts
        // unfiltered.
        ConversationFilterManager.instance.resetFilters()
        opened.forEach { it.finish() }
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.signOut()
    }

    @Test
    fun theUnreadFilterLeavesTheUnreadChats() {
        // The cast gives access to supportFragmentManager, where the dialog lives.
        val list = openPageConversations(openMessageCentre().also { opened += it }).also { opened += it } as FragmentActivity
        list.findViewById<View>(R.id.title_bar_filter)!!.performClick()
        SignedIn.idleUntil("the filter") { filter(list)?.isResumed == true }
        val options = filter(list)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Tapping the group title opens its options below it.
        option(options, list.getString(R.string.Message_conversationStatus))!!.performClick()
        val unread = list.getString(R.string.Message_Unread)
        // The option must be shown with a nonzero size, since a bound but not yet laid-out row
        // would not take the click as intended.
        SignedIn.idleUntil("the status options") { option(options, unread)?.let { it.isShown && it.width > 0 && it.height > 0 } == true }
        option(options, unread)!!.performClick()
        filter(list)!!.requireView().findViewById<View>(R.id.tvDone)!!.performClick()
        // names returns a function over the list's rows; only Mei Tan's chat is unread, and the
        // count label must agree.
        SignedIn.idleUntil("the unread chats") { names(list)() == listOf("Mei Tan") }
        assertEquals("1", list.findViewById<TextView>(R.id.tvSelectCount)!!.text.toString())
    }

    @Test
    fun theFilterIsShownAgainWhenTheListIsMadeAgain() {
        val list = openPageConversations(openMessageCentre().also { opened += it }).also { opened += it } as FragmentActivity
        list.findViewById<View>(R.id.title_bar_filter)!!.performClick()
        SignedIn.idleUntil("the filter") { filter(list)?.isResumed == true }
        // the phone turned (or the app brought back after its process was dropped): the list and its filter are made again
        list.recreate()
        // After recreation the filter is looked up through the manager's listener, because the
        // dialog found earlier belonged to the destroyed activity.
        SignedIn.idleUntil("the filter again") { ConversationFilterManager.instance.listener?.dialog?.isResumed == true }
        // The recreated activity is recorded so @After finishes it too.
        opened += ConversationFilterManager.instance.listener!!.dialog!!.requireActivity()
    }

    /** The assignee filter's staff row leaves the chats given to that staff member. */
    @Test
    fun theAssigneeFilterLeavesTheStaffMembersChats() {
        // The server data is locked while it is changed, because the server reads it on its own
        // thread. Conversation 7002 gets staff id 100003 before the list loads, and the test
        // expects Raj Kumar's chat to be the only one left after picking Sam Lee.
        synchronized(SignedIn.server().data) {
            SignedIn.server().data.ofShop("conversations", "2001").first { it.get("id").asString == "7002" }.addProperty("assignStaffId", "100003")
        }
        val list = pickAssignee("Sam Lee")
        SignedIn.idleUntil("Sam Lee's chats") { names(list)() == listOf("Raj Kumar") }
    }

    /** The page's conversation list, filtered by the staff member [name] of the assignee filter. */
    private fun pickAssignee(name: String): FragmentActivity {
        val list = openPageConversations(openMessageCentre().also { opened += it }).also { opened += it } as FragmentActivity
        list.findViewById<View>(R.id.title_bar_filter)!!.performClick()
        SignedIn.idleUntil("the filter") { filter(list)?.isResumed == true }
        val options = filter(list)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        option(options, list.getString(R.string.Message_assignStatus))!!.performClick()
        // The staff rows come from the server, so the wait lasts until the named row is shown with
        // a width.
        SignedIn.idleUntil("the shop's staff") { option(options, name)?.let { it.isShown && it.width > 0 } == true }
        option(options, name)!!.performClick()
        filter(list)!!.requireView().findViewById<View>(R.id.tvDone)!!.performClick()
        return list
    }

    /**
     * The first SelectMsgDialog still added to the list, or null when none is.
     */
    private fun filter(list: FragmentActivity): SelectMsgDialog? =
        list.supportFragmentManager.fragments.filterIsInstance<SelectMsgDialog>().firstOrNull { it.isAdded }

    /** The option or group title of the filter that reads [text]. */
    private fun option(options: RecyclerView, text: String): TextView? = (0 until options.childCount)
        .map { options.getChildAt(it) }
        .firstNotNullOfOrNull { row -> (row.findViewById<TextView>(R.id.tvSelect) ?: row.findViewById(R.id.tvTitle))?.takeIf { it.text.toString() == text } }
}
