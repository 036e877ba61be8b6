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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class CustomerInfoActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun theChatsCustomerPageShowsTheProfileAndTagsAndPutsTheCustomerOnAndOffTheBlacklist() {
        val server = SignedIn.enter()
        // what an online-store chat's avatar tap sends (MessageListVM.openCustomerPage)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/info").putString("CONVERSATION_ID", "7001").putString("THIRD_USER_ID", "")
            .putString("THIRD_APP", "4").putString("CUSTOMER_ID", "3001").navigate()
        val info = Robolectric.buildActivity(CustomerInfoActivity::class.java, started(host, CustomerInfoActivity::class.java)).setup().get()
        val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
        SignedIn.idleUntil("the profile") { rows.findViewById<TextView>(R.id.customer_info_avatar_nick_tv)?.text?.toString() == "Mei Tan" }
        assertEquals("1", rows.findViewById<TextView>(R.id.customer_info_tag_count)!!.text.toString())
        val banned = rows.findViewById<View>(R.id.tv_banned)!!
        assertEquals(View.GONE, banned.visibility)

        fun toggleBlacklist() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            info.findViewById<View>(R.id.ic_more)!!.performClick()
            SignedIn.idleUntil("the options") { info.supportFragmentManager.fragments.any { it is CustomerMoreOptionDialog } }
            info.supportFragmentManager.fragments.filterIsInstance<CustomerMoreOptionDialog>().single()
                .requireView().findViewById<View>(R.id.tv_banned)!!.performClick()
        }
        toggleBlacklist()
        SignedIn.idleUntil("the banned label") { rows.findViewById<View>(R.id.tv_banned)?.visibility == View.VISIBLE }
        val mei = server.data.ofShop("customers", "2001").single { it.get("id").asString == "3001" }
        assertEquals("true", mei.get("banned").asString)
        toggleBlacklist()
        SignedIn.idleUntil("the label gone") { rows.findViewById<View>(R.id.tv_banned)?.visibility == View.GONE }
        assertEquals("false", mei.get("banned").asString)
    }

    @Test
    fun aChatVisitorIsMadeAMemberByMergingWithACustomerAndUnboundAgain() {
        val server = SignedIn.enter()
        val chat = server.data.ofShop("conversations", "2001").single { it.get("id").asString == "7002" }
        // what a Facebook chat's avatar tap sends for a visitor who is no customer yet
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/info").putString("CONVERSATION_ID", "7002").putString("THIRD_USER_ID", "fbu-102")
            .putString("THIRD_APP", "1").putString("CUSTOMER_ID", "").navigate()
        val info = Robolectric.buildActivity(CustomerInfoActivity::class.java, started(host, CustomerInfoActivity::class.java)).setup().get()
        val rows = info.findViewById<RecyclerView>(R.id.customer_info_rv)!!
        val name = { rows.findViewById<TextView>(R.id.customer_info_avatar_nick_tv)?.text?.toString() }
        SignedIn.idleUntil("the visitor") { name() == "Raj Kumar" && rows.findViewById<View>(R.id.customer_info_vip_create_btn)?.isShown == true }
        try {
            rows.findViewById<View>(R.id.customer_info_vip_create_btn)!!.performClick()
            var dialog: CustomerCreateMemberDialog? = null
            SignedIn.idleUntil("the member form") { dialog = info.supportFragmentManager.fragments.filterIsInstance<CustomerCreateMemberDialog>().firstOrNull(); dialog?.view != null }
            val form = dialog!!.requireView()
            form.findViewById<View>(R.id.customer_dialog_email_tv)!!.performClick()
            form.findViewById<EditText>(R.id.customer_dialog_email_et)!!.setText("arjun.nair@example.com")
            form.findViewById<View>(R.id.tv_create_save)!!.performClick()
            // the email is Arjun Nair's: the app offers to merge the visitor into him
            var merge: ConfirmDialog? = null
            SignedIn.idleUntil("the merge offer") { merge = info.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull(); merge?.view != null }
            merge!!.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
            SignedIn.idleUntil("the member") { name() == "Arjun Nair" }
            assertEquals("3002", chat.get("userId").asString)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            info.findViewById<View>(R.id.ic_more)!!.performClick()
            var options: CustomerMoreOptionDialog? = null
            SignedIn.idleUntil("the options") { options = info.supportFragmentManager.fragments.filterIsInstance<CustomerMoreOptionDialog>().firstOrNull(); options?.view != null }
            options!!.requireView().findViewById<View>(R.id.tv_unbind)!!.performClick()
            SignedIn.idleUntil("the visitor again") { name() == "Raj Kumar" }
            assertEquals("", chat.get("userId").asString)
        } finally {
            chat.addProperty("userId", "")
        }
    }
}
