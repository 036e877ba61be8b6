/*
 * Exercises the customer info page opened from a chat. It covers the profile and tag count,
 * blacklisting and unblacklisting, and turning a chat visitor into a member by merging or by
 * creating one. It also covers adding a remark, the tag length limit, the loading dialog and
 * address row, and email and phone editing. Pages are reached either through the info route with a
 * conversation's extras (openMei and the visitor tests) or by tapping an avatar in the message
 * centre (openMeiFromHerStoreChat). Every activity goes through open(), so signOut can destroy
 * them newest first. Tests that change seeded server records put them back in finally blocks,
 * mostly under server.data's lock.
 */
package com.eltator.customer.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.customer.ui.dialog.CustomerMoreOptionDialog
import com.eltator.customer.ui.dialog.CustomerCreateMemberDialog
import com.eltator.common.ui.ConfirmDialog
import android.widget.EditText
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.RouteBuilder
import android.app.Activity
import android.view.ViewGroup
import com.eltator.customer.ui.dialog.CustomerAddRemarkDialog
import com.eltator.customer.ui.dialog.CustomerInfoEditDialog
import org.robolectric.android.controller.ActivityController
import com.eltator.messagecenter2.inbox.InboxConversationActivity
import com.eltator.messagecenter2.ui.MessageCentreTest

@RunWith(RobolectricTestRunner::class)
class CustomerInfoActivityTest {
    /**
     * Controllers in build order; signOut walks them backwards.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Builds and starts a screen; every screen a test builds is closed after it. */
    private fun <A : Activity> open(controller: ActivityController<A>): A = controller.also { opened += it }.setup().get()

    @After fun signOut() {
        // Newest first, so a screen is torn down before the one that started it; screens already
        // destroyed are left alone.
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Runs whatever the teardown posted to the main looper before the session ends.
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.signOut()
    }

    @Test
    fun theChatsCustomerPageShowsTheProfileAndTagsAndPutsTheCustomerOnAndOffTheBlacklist() {
        val server = SignedIn.enter()
        val info = openMei()
        val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
        SignedIn.idleUntil("the profile") { rows.findViewById<TextView>(R.id.customer_info_avatar_nick_tv)?.text?.toString() == "Mei Tan" }
        // The seeded customer starts with one tag and is not banned.
        assertEquals("1", rows.findViewById<TextView>(R.id.customer_info_tag_count)!!.text.toString())
        val banned = rows.findViewById<View>(R.id.tv_banned)!!
        assertEquals(View.GONE, banned.visibility)

        fun toggleBlacklist() {
            // Lets a second pass first, so the second call's tap does not follow the first one's
            // back to back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            SignedIn.tappable(info.findViewById(R.id.ic_more)!!).performClick()
            SignedIn.idleUntil("the options") { info.supportFragmentManager.fragments.any { it is CustomerMoreOptionDialog } }
            val option = info.supportFragmentManager.fragments.filterIsInstance<CustomerMoreOptionDialog>().single()
                .requireView().findViewById<View>(R.id.tv_banned)!!
            // Waits until the option row has a height, so the tap lands on a laid-out view.
            SignedIn.idleUntil("the options laid out") { option.height > 0 }
            SignedIn.tappable(option).performClick()
        }
        toggleBlacklist()
        SignedIn.idleUntil("the banned label") { rows.findViewById<View>(R.id.tv_banned)?.visibility == View.VISIBLE }
        // Read once; the later assertion reads this same object, so it relies on the server
        // updating it in place.
        val mei = server.data.ofShop("customers", "2001").single { it.get("id").asString == "3001" }
        assertEquals("true", mei.get("banned").asString)
        toggleBlacklist()
        SignedIn.idleUntil("the label gone") { rows.findViewById<View>(R.id.tv_banned)?.visibility == View.GONE }
        assertEquals("false", mei.get("banned").asString)
    }

    @Test
    fun aChatVisitorIsMadeAMemberByMergingWithACustomerAndUnboundAgain() {
        val server = SignedIn.enter()
        // Kept as the live object, so the merge and the unbind are seen on it and the finally
        // block can reset it.
        val chat = server.data.ofShop("conversations", "2001").single { it.get("id").asString == "7002" }
        // what a Facebook chat's avatar tap sends for a visitor who is no customer yet
        val host = open(Robolectric.buildActivity(FragmentActivity::class.java))
        // Unlike openMei, the customer id is empty and a third-party user id is given.
        RouteBuilder(host, "/activity/customer/info").putString("CONVERSATION_ID", "7002").putString("THIRD_USER_ID", "fbu-102")
            .putString("THIRD_APP", "1").putString("CUSTOMER_ID", "").navigate()
        val info = open(Robolectric.buildActivity(CustomerInfoActivity::class.java, started(host, CustomerInfoActivity::class.java)))
        val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
        val name = { rows.findViewById<TextView>(R.id.customer_info_avatar_nick_tv)?.text?.toString() }
        // Both the visitor's name and the create-member button must show before the tap.
        SignedIn.idleUntil("the visitor") { name() == "Raj Kumar" && rows.findViewById<View>(R.id.customer_info_vip_create_btn)?.isShown == true }
        try {
            rows.findViewById<View>(R.id.customer_info_vip_create_btn)!!.performClick()
            var dialog: CustomerCreateMemberDialog? = null
            // Assigning inside the wait keeps the dialog found once its view exists; the later
            // dialog waits use the same pattern.
            SignedIn.idleUntil("the member form") { dialog = info.supportFragmentManager.fragments.filterIsInstance<CustomerCreateMemberDialog>().firstOrNull(); dialog?.view != null }
            val form = dialog!!.requireView()
            // Taps the email option before filling the email field.
            form.findViewById<View>(R.id.customer_dialog_email_tv)!!.performClick()
            form.findViewById<EditText>(R.id.customer_dialog_email_et)!!.setText("arjun.nair@example.com")
            form.findViewById<View>(R.id.tv_create_save)!!.performClick()
            // the email is Arjun Nair's: the app offers to merge the visitor into him
            var merge: ConfirmDialog? = null
            SignedIn.idleUntil("the merge offer") { merge = info.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull(); merge?.view != null }
            // Confirms the merge with the dialog's right-hand button.
            merge!!.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
            SignedIn.idleUntil("the member") { name() == "Arjun Nair" }
            // After merging, the conversation holds the existing customer's id as its userId.
            assertEquals("3002", chat.get("userId").asString)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            info.findViewById<View>(R.id.ic_more)!!.performClick()
            var options: CustomerMoreOptionDialog? = null
            SignedIn.idleUntil("the options") { options = info.supportFragmentManager.fragments.filterIsInstance<CustomerMoreOptionDialog>().firstOrNull(); options?.view != null }
            options!!.requireView().findViewById<View>(R.id.tv_unbind)!!.performClick()
            SignedIn.idleUntil("the visitor again") { name() == "Raj Kumar" }
            // Unbinding leaves the conversation's userId as an empty string.
            assertEquals("", chat.get("userId").asString)
        } finally {
            // Runs even when an assertion above fails, leaving the conversation unbound.
            chat.addProperty("userId", "")
        }
    }

    @Test
    fun aChatVisitorIsMadeANewMemberUnderAnEmailNoCustomerHas() {
        val server = SignedIn.enter()
        // what a Facebook chat's avatar tap sends for a visitor who is no customer yet
        val host = open(Robolectric.buildActivity(FragmentActivity::class.java))
        RouteBuilder(host, "/activity/customer/info").putString("CONVERSATION_ID", "7002").putString("THIRD_USER_ID", "fbu-102")
            .putString("THIRD_APP", "1").putString("CUSTOMER_ID", "").navigate()
        val info = open(Robolectric.buildActivity(CustomerInfoActivity::class.java, started(host, CustomerInfoActivity::class.java)))
        val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
        SignedIn.idleUntil("the visitor") { rows.findViewById<View>(R.id.customer_info_vip_create_btn)?.isShown == true }
        SignedIn.tappable(rows.findViewById(R.id.customer_info_vip_create_btn)!!).performClick()
        var dialog: CustomerCreateMemberDialog? = null
        SignedIn.idleUntil("the member form") { dialog = info.supportFragmentManager.fragments.filterIsInstance<CustomerCreateMemberDialog>().firstOrNull(); dialog?.view != null }
        val form = dialog!!.requireView()
        form.findViewById<View>(R.id.customer_dialog_email_tv)!!.performClick()
        form.findViewById<EditText>(R.id.customer_dialog_email_et)!!.setText("raj.kumar@example.com")
        form.findViewById<View>(R.id.tv_create_save)!!.performClick()
        // The new email showing on the page is taken as the sign that the member was made.
        SignedIn.idleUntil("the new member's email") { rows.findViewById<TextView>(R.id.customer_info_vip_email_tv)?.text?.toString() == "raj.kumar@example.com" }
        // Both lookups happen under one lock on server.data.
        synchronized(server.data) {
            // single() fails if no stored customer, or more than one, has this email.
            val raj = server.data.ofShop("customers", "2001").single { it.get("email")?.asString == "raj.kumar@example.com" }
            // The conversation must now be bound to that new customer's id.
            assertEquals(raj.get("id").asString, server.data.ofShop("conversations", "2001").single { it.get("id").asString == "7002" }.get("userId").asString)
        }
    }

    @Test
    fun aRemarkAddedOnTheChatsCustomerPageIsStoredAndShown() {
        val info = openMeiFromHerStoreChat()
        val server = SignedIn.server()
        val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
        // the notes row sits below the profile, the member and the tags: scrolled to, as a person would
        val remarks = {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            rows.findViewById<RecyclerView>(R.id.customer_info_remark_rv)?.let { texts(it.apply { measure(0, 0); layout(0, 0, 1080, 2000) }) }.orEmpty()
        }
        // remarks() scrolls the outer list to its last row and lays out the nested remark list by
        // hand at fixed bounds so its rows are built. It then gathers their texts, and yields an
        // empty list until that row is bound.
        SignedIn.idleUntil("the remarks") { "Prefers oat milk" in remarks() }
        // Read once under the lock; the same object is checked after saving and trimmed in
        // finally.
        val mei = synchronized(server.data) { server.data.ofShop("customers", "2001").single { it.get("id").asString == "3001" } }
        try {
            SignedIn.tappable(rows.findViewById(R.id.customer_info_remark_add_btn)!!).performClick()
            var dialog: CustomerAddRemarkDialog? = null
            SignedIn.idleUntil("the remark form") { dialog = info.supportFragmentManager.fragments.filterIsInstance<CustomerAddRemarkDialog>().firstOrNull(); dialog?.view != null }
            dialog!!.requireView().findViewById<EditText>(R.id.customer_dialog_remark_et)!!.setText("Wants a paper receipt")
            dialog!!.requireView().findViewById<View>(R.id.customer_dialog_confirm_btn)!!.performClick()
            // Waiting on the dialog's removal as well confirms that saving closed the form.
            SignedIn.idleUntil("the new remark") { "Wants a paper receipt" in remarks() && !dialog!!.isAdded }
            // The new remark is the array's last entry, with the typed text in actionValue.
            synchronized(server.data) { assertEquals("Wants a paper receipt", mei.getAsJsonArray("remarks").last().asJsonObject["actionValue"].asString) }
        } finally {
            // Drops every remark after the first, whatever the test added.
            synchronized(server.data) { mei.getAsJsonArray("remarks").let { while (it.size() > 1) it.remove(it.size() - 1) } }
        }
    }

    @Test
    fun aTagOverAHundredCharactersIsNotAddedFromTheAddTagRow() {
        val server = SignedIn.enter()
        val mei = synchronized(server.data) { server.data.ofShop("customers", "2001").single { it.get("id").asString == "3001" } }
        try {
            val info = openMei()
            val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
            SignedIn.idleUntil("her tags") { rows.findViewById<View>(R.id.customer_info_tag_add_btn)?.isShown == true }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            rows.findViewById<View>(R.id.customer_info_tag_add_btn)!!.performClick()
            var dialog: com.eltator.customer.ui.dialog.CustomerAddTagDialog? = null
            SignedIn.idleUntil("the tag form") { dialog = info.supportFragmentManager.fragments.filterIsInstance<com.eltator.customer.ui.dialog.CustomerAddTagDialog>().firstOrNull(); dialog?.view != null }
            val form = dialog!!.requireView()
            val edit = form.findViewById<EditText>(R.id.customer_dialog_tag_et)!!
            // 101 characters, one past the limit.
            edit.setText("x".repeat(101))
            // the add-tag row under the field submits as the confirm button does, which stays off past 100 characters
            val panel = form.findViewById<RecyclerView>(R.id.customer_dialog_tag_et_like_panel)!!
            // The panel's first child is the add-tag row; it must be shown and laid out before the
            // click.
            SignedIn.idleUntil("the add-tag row") { panel.getChildAt(0)?.let { it.isShown && it.height > 0 } == true }
            panel.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The form stays open and the stored tags still number one, so the long tag was not
            // added.
            assertTrue(dialog!!.isAdded)
            synchronized(server.data) { assertEquals(1, mei.getAsJsonArray("tags").size()) }
        } finally {
            // Trims the tags back to the first one even if the add went through.
            synchronized(server.data) { mei.getAsJsonArray("tags").let { while (it.size() > 1) it.remove(it.size() - 1) } }
        }
    }

    /**
     * Collects every TextView's text under a view, depth first in child order. A ViewGroup is
     * walked, a TextView (EditText included) gives its text, and any other view gives nothing. For
     * example, a row holding a name TextView and a message TextView yields those two strings.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** Mei Tan's page, opened (signed in) by her avatar in her chat of the online store's inbox. */
    private fun openMeiFromHerStoreChat(): CustomerInfoActivity {
        // Goes through the message centre helpers: the centre, then the inbox, then the chat whose
        // row contains the customer's name.
        val centre = MessageCentreTest.openMessageCentre()
        val inbox = MessageCentreTest.openInbox(centre)
        val list = inbox.findViewById<RecyclerView>(R.id.listRecyclerView)!!
        fun hers() = MessageCentreTest.chats(list).firstOrNull { "Mei Tan" in texts(it) }
        SignedIn.idleUntil("her chat") { hers() != null }
        hers()!!.performClick()
        val chat = Robolectric.buildActivity(InboxConversationActivity::class.java, MessageCentreTest.started(inbox)).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // The avatar comes from the message row holding that text and is tapped only once it is
        // shown.
        fun avatar() = MessageCentreTest.rows(messages).firstOrNull { "It was O4002." in texts(it) }?.findViewById<View>(R.id.iv_avatar)
        SignedIn.idleUntil("her message") { avatar()?.isShown == true }
        avatar()!!.performClick()
        // The info page is built from the intent the chat recorded for the avatar tap.
        return open(Robolectric.buildActivity(CustomerInfoActivity::class.java, MessageCentreTest.started(chat)))
    }

    @Test
    fun theChatsCustomerPageTakesItsLoadingDownOnceTheProfileShows() {
        val info = openMeiFromHerStoreChat()
        val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
        SignedIn.idleUntil("the profile") { rows.findViewById<TextView>(R.id.customer_info_avatar_nick_tv)?.text?.toString() == "Mei Tan" }
        // Passes only once no LoadingDialog fragment remains.
        SignedIn.idleUntil("no loading") { info.supportFragmentManager.fragments.none { it is com.eltator.baseui.dialog.LoadingDialog } }
        // her address row shows, naming its country once
        SignedIn.idleUntil("the address row") {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            // Scrolls to the last row on every poll, so the address row gets bound.
            rows.findViewById<TextView>(R.id.customer_address_tv)?.text?.toString()?.contains("Singapore") == true
        }
        // The country name must not appear twice back to back.
        assertFalse(rows.findViewById<TextView>(R.id.customer_address_tv)!!.text.toString().contains("SingaporeSingapore"))
    }

    @Test
    fun anEmailEditedOnTheChatsCustomerPageIsCheckedStoredAndShown() {
        val info = openMeiFromHerStoreChat()
        val server = SignedIn.server()
        val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
        val email = { rows.findViewById<TextView>(R.id.customer_info_vip_email_tv)?.text?.toString() }
        SignedIn.idleUntil("the email") { email() == "mei.tan@example.com" }
        val mei = synchronized(server.data) { server.data.ofShop("customers", "2001").single { it.get("id").asString == "3001" } }
        // A deep copy taken before editing, so finally can put back the stored phone and email.
        val before = synchronized(server.data) { mei.deepCopy() }
        try {
            SignedIn.tappable(rows.findViewById(R.id.tv_edit)!!).performClick()
            var dialog: CustomerInfoEditDialog? = null
            SignedIn.idleUntil("the edit form") { dialog = info.supportFragmentManager.fragments.filterIsInstance<CustomerInfoEditDialog>().firstOrNull(); dialog?.view != null }
            val form = dialog!!.requireView()
            // Arjun Nair's email is refused with its message
            form.findViewById<EditText>(R.id.customer_info_email_et)!!.setText("arjun.nair@example.com")
            form.findViewById<View>(R.id.tv_edit_save)!!.performClick()
            val error = form.findViewById<TextView>(R.id.customer_info_email_et_err)!!
            SignedIn.idleUntil("the email's message") { error.visibility == View.VISIBLE }
            // The shown error must equal the appMC_erroremail string, read from resources.
            assertEquals(info.getString(R.string.appMC_erroremail), error.text.toString())
            form.findViewById<EditText>(R.id.customer_info_email_et)!!.setText("mei@harbour.example")
            form.findViewById<View>(R.id.tv_edit_save)!!.performClick()
            // A second save with an unused email closes the form and updates the page.
            SignedIn.idleUntil("the new email") { email() == "mei@harbour.example" && !dialog!!.isAdded }
            synchronized(server.data) { assertEquals("mei@harbour.example", mei.get("email").asString) }
        } finally {
            // Puts phone and email back from the copy taken before editing.
            synchronized(server.data) { for (key in listOf("phone", "email")) mei.add(key, before.get(key)) }
        }
    }

    /** Mei Tan's page, as her store chat's avatar tap opens it (signed in already; MessageListVM.openCustomerPage). */
    private fun openMei(): CustomerInfoActivity {
        val host = open(Robolectric.buildActivity(FragmentActivity::class.java))
        // An existing customer's chat: the customer id is set and the third-party user id is
        // empty.
        RouteBuilder(host, "/activity/customer/info").putString("CONVERSATION_ID", "7001").putString("THIRD_USER_ID", "")
            .putString("THIRD_APP", "4").putString("CUSTOMER_ID", "3001").navigate()
        return open(Robolectric.buildActivity(CustomerInfoActivity::class.java, started(host, CustomerInfoActivity::class.java)))
    }

    @Test
    fun aStoredEmptyPhoneWithACountryCodeOpensTheEditFormWithAnEmptyPhone() {
        val server = SignedIn.enter()
        val mei = synchronized(server.data) { server.data.ofShop("customers", "2001").single { it.get("id").asString == "3001" } }
        // Kept as the stored JsonElement, so finally can put it back unchanged.
        val phone = mei.get("phone")
        try {
            // Writes an empty phone alongside a country code before the page opens, so the page
            // loads that state.
            synchronized(server.data) { mei.addProperty("phone", ""); mei.addProperty("countryCode", "65") }
            val info = openMei()
            val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
            SignedIn.idleUntil("the profile") { rows.findViewById<TextView>(R.id.customer_info_avatar_nick_tv)?.text?.toString() == "Mei Tan" }
            SignedIn.tappable(rows.findViewById(R.id.tv_edit)!!).performClick()
            var dialog: CustomerInfoEditDialog? = null
            SignedIn.idleUntil("the edit form") { dialog = info.supportFragmentManager.fragments.filterIsInstance<CustomerInfoEditDialog>().firstOrNull(); dialog?.view != null }
            val form = dialog!!.requireView()
            // The dial code shows as the stored countryCode with a plus sign, while the phone
            // field stays empty.
            assertEquals("+65", form.findViewById<TextView>(R.id.customer_info_phone_code_tv)!!.text.toString())
            assertEquals("", form.findViewById<EditText>(R.id.customer_info_phone_et)!!.text.toString())
        } finally {
            // Puts the phone back and removes countryCode.
            synchronized(server.data) { mei.add("phone", phone); mei.remove("countryCode") }
        }
    }
}
