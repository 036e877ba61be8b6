/*
 * Drives the catalog button of an open chat through the catalog picker dialog until the chosen
 * catalog sits in the chat's attachment list. It does this both as a test of its own and through
 * the companion's pickCatalog, which ConversationTest reuses. The test opens the message centre,
 * the page's conversation list and chat 7001, and keeps a deep copy of that chat's record before
 * the chat is opened. close() then writes the seeded fields back, finishes every activity the test
 * opened, drains the main looper and signs out.
 */
package com.eltator.messagecenter2.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.chats
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openMessageCentre
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openPageConversations
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.rows
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.texts
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogPickTest {
    /**
     * Every activity the test builds, in order; close() finishes each one so none carries into the
     * next test.
     */
    private val opened = mutableListOf<Activity>()
    /**
     * The live record of chat 7001 paired with a deep copy taken before the chat was opened; stays
     * null if the test stops before that point, and close() then skips the restore.
     */
    private var chat7001: Pair<JsonObject, JsonObject>? = null

    /** Opening Mei Tan's chat reads it: her chat is put back as seeded. */
    @After fun close() {
        // Copies each seeded key back onto the live record while holding the data's lock, which
        // the server side also writes under.
        chat7001?.let { (record, seeded) -> synchronized(SignedIn.server().data) { seeded.keySet().forEach { record.add(it, seeded.get(it)) } } }
        opened.forEach { it.finish() }
        // Runs the main-looper work queued by the finish() calls before signing out.
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.signOut()
    }

    @Test
    fun aCatalogPickedInTheChatIsAttachedToTheInput() {
        val list = openPageConversations(openMessageCentre().also { opened += it }).also { opened += it }
        // The copy is taken under the lock and before the row is tapped, so it holds the record as
        // seeded rather than as the opened chat leaves it.
        chat7001 = synchronized(SignedIn.server().data) {
            SignedIn.server().data.ofShop("conversations", "2001").first { it.get("id").asString == "7001" }.let { it to it.deepCopy() }
        }
        chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).first { "Mei Tan" in texts(it) }.performClick()
        // The row tap only requests the chat; the activity is built from the intent that
        // started(list) returns, and setup() brings it to the resumed state.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, started(list)).setup().get().also { opened += it }
        pickCatalog(chat, "House roasts")
    }

    companion object {
        /** Picks the shop's catalog [title] with [chat]'s catalog button, once it is attached to the input. */
        fun pickCatalog(chat: ConversationActivity, title: String) {
            // The button can be found only once the chat's input is in place, so the looper is
            // idled until then; the assertion then requires it to be shown and laid out with a
            // nonzero size before the tap.
            SignedIn.idleUntil("the chat's input") { chat.findViewById<View>(R.id.selectCatalogBtn) != null }
            chat.findViewById<View>(R.id.selectCatalogBtn)!!.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()

            // A lambda rather than a value: the dialog is looked up again on each call, so it
            // gives null both before the dialog is added and after it is dismissed.
            val picker = { chat.supportFragmentManager.fragments.filterIsInstance<ConversationProductCatalogDialog>().firstOrNull { it.isAdded } }
            // The dialog's list fills after it opens, so the wait lasts until a row with the title
            // is bound.
            SignedIn.idleUntil("the shop's catalogs") { picker()?.view?.findViewById<RecyclerView>(R.id.rv_catelog)?.let { title in texts(it) } == true }
            val catalogs = picker()!!.requireView().findViewById<RecyclerView>(R.id.rv_catelog)!!
            rows(catalogs).first { title in texts(it) }.performClick()

            // Done only when the picker has closed and the title shows in the chat's attachment
            // list.
            SignedIn.idleUntil("the catalog attached") { picker() == null && title in texts(chat.findViewById<RecyclerView>(R.id.sendItemRcy)!!) }
        }
    }
}
