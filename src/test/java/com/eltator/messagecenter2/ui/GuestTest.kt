/*
 * Drives the guest customer page the way a user reaches it and checks what its invite button does.
 * The path is: the message centre, the store inbox, the guest's chat, the chat's profile icon, and
 * then the guest page. Each screen is built from the intent the previous click started.
 * openGuestPage keeps the conversation record that the fake server serves, plus a deep copy of it
 * taken before any UI action. close() writes that copy back, so the next test starts from the same
 * data. Every read or write of the server's data locks on it, because the app's requests reach
 * that data too.
 */
package com.eltator.messagecenter2.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.inbox.InboxConversationActivity
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.chats
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openInbox
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openMessageCentre
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.texts
import com.eltator.testing.SignedIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GuestTest {
    /**
     * Every activity a test opens, in the order it was opened, so close() can finish them all.
     */
    private val opened = mutableListOf<Activity>()
    private var guest: JsonObject? = null
    private var seeded: JsonObject? = null

    /** The invitation sent is taken off the guest's chat again. */
    @After fun close() {
        // Writes each property of the copy back onto the live record, which replaces the messages
        // the invite appended. When guest is still null, openGuestPage never ran and nothing is
        // written back.
        guest?.let { record -> synchronized(SignedIn.server().data) { seeded!!.keySet().forEach { record.add(it, seeded!!.get(it)) } } }
        opened.forEach { it.finish() }
        // Runs the finish callbacks queued on the main looper before the session is signed out
        // beneath them.
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.signOut()
    }

    @Test
    fun aGuestsPageSendsTheSignUpInvitation() {
        val page = openGuestPage()
        val record = guest!!
        page.findViewById<View>(R.id.send_invite)!!.performClick()
        // After a successful send the page finishes itself, so isFinishing is the signal that the
        // request has gone through.
        SignedIn.idleUntil("the page closed after the invitation") { page.isFinishing }
        val invitation = page.getString(R.string.APPMC_chatweidgtVisitorModeInvitationContent1)
        // Copies the messages while holding the lock, so the assertion reads a fixed snapshot
        // rather than an array the server may still be changing.
        val messages = synchronized(SignedIn.server().data) { record.getAsJsonArray("messages").deepCopy() as JsonArray }
        // The check is startsWith, not equality: the sent content only has to begin with the
        // invitation text from the app's strings.
        assertTrue(messages.any { it.asJsonObject.get("content").asString.startsWith(invitation) })
    }

    /** A guest who signed up meanwhile takes no invitation: the page says so and turns the button off. */
    @Test
    fun aGuestMergedMeanwhileTakesNoInvitation() {
        val page = openGuestPage()
        // Marks the guest as merged only after the page has loaded, so the page still shows a
        // guest and the click meets the changed state on the server.
        synchronized(SignedIn.server().data) { guest!!.addProperty("mergedStatus", 1) }
        page.findViewById<View>(R.id.send_invite)!!.performClick()
        SignedIn.idleUntil("the button off") { !page.findViewById<View>(R.id.send_invite)!!.isEnabled }
        // Reads the toast text from its custom layout's tv_toast when there is one, and otherwise
        // from the plain toast text.
        assertEquals(page.getString(R.string.APPMC_chatweidgtVisitorModeConversationMerged), ShadowToast.getLatestToast()?.let { it.view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast() }?.toString())
        assertFalse(page.isFinishing)
    }

    /** Ana Silva's guest page, opened from her chat in the online store's inbox. */
    private fun openGuestPage(): GuestCustomerActivity {
        val centre = openMessageCentre().also { opened += it }
        val record = synchronized(SignedIn.server().data) { SignedIn.server().data.ofShop("conversations", "2001").first { it.get("id").asString == "7004" } }
        guest = record
        // Snapshot taken before the inbox opens, so nothing the test does is part of what close()
        // writes back.
        seeded = synchronized(SignedIn.server().data) { record.deepCopy() }
        val inbox = openInbox(centre).also { opened += it }
        val list = inbox.findViewById<RecyclerView>(R.id.listRecyclerView)!!
        SignedIn.idleUntil("the guest's chat") { chats(list).any { "Ana Silva" in texts(it).joinToString() } }
        chats(list).first { "Ana Silva" in texts(it).joinToString() }.performClick()
        val chat = Robolectric.buildActivity(InboxConversationActivity::class.java, started(inbox)).setup().get().also { opened += it }
        SignedIn.idleUntil("the chat") { chat.findViewById<View>(R.id.ic_profile) != null }
        chat.findViewById<View>(R.id.ic_profile)!!.performClick()

        val page = Robolectric.buildActivity(GuestCustomerActivity::class.java, started(chat)).setup().get().also { opened += it }
        // Checks with endsWith, so any text the view puts before the name is allowed.
        SignedIn.idleUntil("the guest's name") { page.findViewById<TextView>(R.id.customer_info_avatar_nick_tv)?.text?.endsWith("Ana Silva") == true }
        return page
    }
}
