/*
 * Tests the message centre's screens against the fake server behind SignedIn, and shares
 * navigation helpers that the other test classes import. openMessageCentre signs in, follows the
 * message route and builds the centre from the intent it started, so it must come first.
 * openPageConversations and openInbox then click a channel row and build the next activity from
 * the intent that click started. Each helper waits with idleUntil until its content has loaded.
 * The rows, chats and texts helpers read only the views a RecyclerView has attached, and they
 * collect TextView text depth first. The privilege test edits the server's data directly.
 */
package com.eltator.messagecenter2.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.NoPrivilegeActivity
import com.eltator.messagecenter2.AssignConversationHandler
import com.eltator.messagecenter2.inbox.InboxConversationListActivity
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterActivity
import com.eltator.testing.SignedIn
import com.google.android.material.tabs.TabLayout
import com.google.protobuf.ByteString
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import unnamed.AdminPermission
import unnamed.ConversationDao
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.TimeFormatUtils

@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun channelsAndAChannelsConversationsShow() {
        val centre = openMessageCentre()
        val channels = centre.findViewById<RecyclerView>(R.id.rv_message_channel)!!
        // The channels must appear in this order: store, page, then WhatsApp.
        assertEquals(listOf("Online store", "Harbour Coffee Page", "Harbour Coffee WhatsApp"), rows(channels).map { it.findViewById<TextView>(R.id.tv_channel_name)!!.text.toString() })
        // Only the second row, the page channel, is checked, and its badge must read 1.
        assertEquals("1", rows(channels)[1].findViewById<TextView>(R.id.tv_unread_count)!!.text.toString())
        val conversations = openPageConversations(centre).findViewById<RecyclerView>(R.id.listRecyclerView)!!
        // the list shows the chats kept on the device first (an earlier test's sends among them), then the back end's
        SignedIn.idleUntil("the back end's last messages") {
            chats(conversations).firstOrNull()?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "Are you open on Sunday?"
        }
        // chats() leaves out the load-more footer, so exactly the two conversation rows are
        // compared.
        assertEquals(listOf("Mei Tan", "Raj Kumar"), chats(conversations).map { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() })
        assertEquals("Are you open on Sunday?", chats(conversations)[0].findViewById<TextView>(R.id.tv_message)!!.text.toString())
    }

    @Test
    fun withoutTheMessagePrivilegeTheCentreOpensTheNoPrivilegePage() {
        val privileges = SignedIn.server().data.array("privileges")
        // Drops the message-centre privilege from the server's list before signing in, so the
        // session loads without it.
        privileges.remove(JsonPrimitive("sl-admin-mc"))
        SignedIn.enter()
        // want() is tried until it returns without throwing. At that point the session service
        // exists and has its privileges, so the route below is checked against them.
        SignedIn.idleUntil("the shop's privileges") {
            runCatching { ServiceLocator.get(ShopSessionService::class.java)!!.want(AdminPermission.ordersList) }.isSuccess
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/messagecenter")
        var page: Intent? = null
        SignedIn.idleUntil("the no-privilege page") {
            // Drains the queue of started intents and keeps the first one that names an activity
            // class; intents without a component are skipped.
            page = generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className != null }
            page != null
        }
        assertEquals(NoPrivilegeActivity::class.java.name, page!!.component!!.className)
        // The no-privilege page is given the one missing code as a list extra.
        assertEquals(arrayListOf("sl-admin-mc"), page!!.getSerializableExtra("NO_PRIVILEGE_CODE_LIST"))
    }

    @Test
    fun theOnlineStoresChatsShowFromItsChannel() {
        // names() returns a function, so each call re-reads the rows that are attached at that
        // moment.
        val names = names(openInbox(openMessageCentre()))
        SignedIn.idleUntil("the store's chats") { names().size == 2 }
        assertEquals("Mei Tan", names()[0])
        // The second row only has to contain the name; the full text is the message shown on
        // failure.
        assertTrue(names()[1], "Ana Silva" in names()[1])
    }

    @Test
    fun theNoticeCentreListsTheShopsOrderNotices() {
        val centre = openMessageCentre()
        centre.findViewById<View>(R.id.iv_notification)!!.performClick()
        val notices = Robolectric.buildActivity(NoticeCenterActivity::class.java, started(centre)).setup().get()
        SignedIn.idleUntil("the order notices") { "New order O4002" in texts(notices.window.decorView) }
    }

    /** The notice centre's tabs read their types, Orders then Products, and each notice shows its own date. */
    @Test
    fun theNoticeCentresTabsAreNamedAndItsNoticesDated() {
        val centre = openMessageCentre()
        centre.findViewById<View>(R.id.iv_notification)!!.performClick()
        val notices = Robolectric.buildActivity(NoticeCenterActivity::class.java, started(centre)).setup().get()
        SignedIn.idleUntil("the order notices") { "Order O4001 was paid" in texts(notices.window.decorView) }
        val tabs = notices.findViewById<TabLayout>(R.id.mTabLayout)!!
        assertEquals(listOf(notices.getString(R.string.Orders_Orders), notices.getString(R.string.Products_Product)), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // lists() returns every RecyclerView depth first. The last one whose texts include the new
        // order is taken as the notice list.
        val list = lists(notices.window.decorView).last { "New order O4002" in texts(it) }
        // Looks up a row by its title and returns the text of its date view.
        val date = { title: String -> rows(list).first { title in texts(it) }.findViewById<TextView>(R.id.date)!!.text.toString() }
        // the new order came today, the paid one three days ago (seeded as daysAgo)
        assertEquals(TimeFormatUtils.formatDisplayTime(System.currentTimeMillis() - 3 * 86_400_000L), date("Order O4001 was paid"))
        // A date in 1970 would mean a zero timestamp. A date equal to the paid notice's date would
        // mean both notices show the same time.
        assertFalse(date("New order O4002"), "1970" in date("New order O4002") || date("New order O4002") == date("Order O4001 was paid"))
    }

    @Test
    fun aTappedNoticeAloneIsMarkedRead() {
        // Reads a notice's read flag under the lock, so the value reflects the server's latest
        // write.
        val read = { id: String -> synchronized(SignedIn.server().data) { SignedIn.server().data.ofShop("notices", "2001").first { it.get("id").asString == id }.get("read").asBoolean } }
        // N5003 is set to unread first, so the last assertion can show that tapping one notice
        // does not mark the others as read.
        synchronized(SignedIn.server().data) { SignedIn.server().data.ofShop("notices", "2001").first { it.get("id").asString == "N5003" }.addProperty("read", false) }
        val centre = openMessageCentre()
        centre.findViewById<View>(R.id.iv_notification)!!.performClick()
        val notices = Robolectric.buildActivity(NoticeCenterActivity::class.java, started(centre)).setup().get()
        SignedIn.idleUntil("the order notices") { "New order O4002" in texts(notices.window.decorView) }
        val list = lists(notices.window.decorView).last { "New order O4002" in texts(it) }
        rows(list).first { "New order O4002" in texts(it) }.performClick()
        SignedIn.idleUntil("the tapped notice read") { read("N5001") }
        assertFalse("another order notice stays unread", read("N5003"))
    }

    /**
     * Collects the view itself if it is a RecyclerView, then recurses into each child, giving a
     * depth-first order.
     */
    private fun lists(view: View): List<RecyclerView> =
        listOfNotNull(view as? RecyclerView) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aConversationIsFollowedFromItsRow() {
        val list = openPageConversations(openMessageCentre()) as FragmentActivity
        val record = SignedIn.server().data.ofShop("conversations", "2001").first { it.get("id").asString == "7001" }
        chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).first { "Mei Tan" in texts(it) }.performLongClick()
        // A long click opens the state dialog; the wait lasts until it is added to the fragment
        // manager.
        SignedIn.idleUntil("the state popup") { list.supportFragmentManager.fragments.any { it is ConversationStateDialog && it.isAdded } }
        list.supportFragmentManager.fragments.filterIsInstance<ConversationStateDialog>().single().requireView().findViewById<View>(R.id.tv_collect)!!.performClick()
        try {
            SignedIn.idleUntil("the conversation followed") { record.get("state").asString == "follow_up" }
        } finally {
            // Resets the state even when the wait fails, so later tests see the conversation as it
            // was seeded.
            record.addProperty("state", "default")
        }
    }

    /** A message the app keeps as a chat's last (its send failed, so the server holds an older one) stays on its row when the lists load again. */
    @Test
    fun aLastMessageOnlyTheAppHoldsStaysOnItsRowWhenTheListsLoadAgain() {
        val centre = openMessageCentre()
        openPageConversations(centre)
        // Each call opens a new inbox, which loads its list again.
        val inbox = { openInbox(centre).findViewById<RecyclerView>(R.id.listRecyclerView)!! }
        inbox().let { list -> SignedIn.idleUntil("the online chats") { chats(list).any { "Ana Silva" in texts(it).joinToString() } } }
        val chats = listOf("7001", "7004")
        try {
            // Writes a local last message for both chats, timestamped now, which the server's
            // records do not have.
            runBlocking { chats.forEach { ConversationDao().updateLastMessage(it, System.currentTimeMillis(), "", "local-$it", "Not sent yet", MessageType.TEXT.toValue(), 2, null, "") } }
            // Opens both lists again so that they reload, each paired with the name of the row to
            // look for.
            val rows = listOf(openPageConversations(centre).findViewById<RecyclerView>(R.id.listRecyclerView)!! to "Mei Tan", inbox() to "Ana Silva")
            for ((list, name) in rows) SignedIn.idleUntil("$name's last message") { chats(list).any { name in texts(it).joinToString() && "Not sent yet" in texts(it).joinToString() } }
        } finally {
            // Deletes the local rows so that later tests do not pick up this message.
            runBlocking { chats.forEach { id -> ConversationDao().getConversationById(id)?.let { ConversationDao().delete(it) } } }
        }
    }

    @Test
    fun anAssignPushWithoutConversationsLeavesTheListAsItIs() {
        val list = openPageConversations(openMessageCentre())
        // An assign push whose list of conversation ids is empty.
        AssignConversationHandler().handle(ByteString.copyFromUtf8("""{"staffId":1,"conversationIds":[]}"""))
        // names(list) is invoked at once, reading the rows right after the push.
        assertEquals(listOf("Mei Tan", "Raj Kumar"), names(list)())
    }

    companion object {
        /** The message centre as the shop tab's entry opens it (its route, behind the message privilege). */
        fun openMessageCentre(): MessageActivity {
            SignedIn.enter()
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The route starts an activity from the host; started(host) takes that intent to build
            // the centre.
            ServiceLocator.navigate(host, "/activity/messagecenter")
            val centre = Robolectric.buildActivity(MessageActivity::class.java, started(host)).setup().get()
            // The centre is ready once all three channel rows are attached.
            SignedIn.idleUntil("the channels") { rows(centre.findViewById<RecyclerView>(R.id.rv_message_channel)!!).size == 3 }
            return centre
        }

        /** The Facebook page's conversation list, opened from its channel row. */
        fun openPageConversations(centre: Activity): Activity {
            rows(centre.findViewById<RecyclerView>(R.id.rv_message_channel)!!)
                .first { "Harbour Coffee Page" in texts(it) }.performClick()
            val list = Robolectric.buildActivity(ConversationListActivity::class.java, started(centre)).setup().get()
            // the chats cached by an earlier screen show at once: the first fetch, which has no filter yet, is waited
            // for too, so that it does not land after a filtered one
            val page = (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ConversationListFragment>().single()
            SignedIn.idleUntil("the conversations") {
                chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).size == 2 && page.viewModel.hasMore.value != null
            }
            return list
        }

        /** The online store's inbox, opened from its channel row. */
        fun openInbox(centre: Activity): InboxConversationListActivity {
            rows(centre.findViewById<RecyclerView>(R.id.rv_message_channel)!!).first { "Online store" in texts(it) }.performClick()
            // Nothing is waited for here; callers wait for the rows they need.
            return Robolectric.buildActivity(InboxConversationListActivity::class.java, started(centre)).setup().get()
        }

        fun names(list: Activity): () -> List<String> =
            { chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).map { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() } }

        /**
         * Pops the next intent started from the activity; the !! fails the test if no activity was
         * started.
         */
        fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity!!

        /**
         * Only the children the RecyclerView has attached, not every item in its adapter.
         */
        fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

        /** The conversation rows of a list (not its load-more footer). */
        fun chats(list: RecyclerView): List<View> = rows(list).filter { it.findViewById<View>(R.id.tv_name) != null }

        /**
         * Text of every TextView under the view, depth first.
         */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
