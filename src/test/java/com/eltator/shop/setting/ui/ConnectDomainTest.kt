package com.eltator.shop.setting.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.texts
import com.eltator.shop.setting.ui.domain.ConnectDomainActivity
import com.eltator.shop.setting.ui.domain.ConnectDomainErrorActivity
import com.eltator.shop.setting.ui.domain.DomainManageActivity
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

@RunWith(RobolectricTestRunner::class)
class ConnectDomainTest {
    /**
     * A getter rather than a stored value, so each use reads the back end's current record for
     * shop "2001".
     */
    private val shop get() = SignedIn.server().data.findShop("2001")

    @After fun restore() {
        shop.addProperty("customizeLimit", 1)
        // Removes any domain other than the seeded one, such as shop.harbourcoffee.example added
        // by the first test.
        shop.getAsJsonArray("customDomains").removeAll { it.asJsonObject.get("domainUrl").asString != "www.harbourcoffee.example" }
        SignedIn.signOut()
    }

    /**
     * Types the domain into et_input and taps tv_next once the guard window has passed; it does
     * not wait for the outcome.
     */
    private fun next(page: Activity, domain: String) {
        page.findViewById<EditText>(R.id.et_input)!!.setText(domain)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        page.findViewById<View>(R.id.tv_next)!!.performClick()
    }

    /** Domains → add: a domain whose DNS points at the platform is connected, and the domain list shows it. */
    @Test
    fun aDomainPointedAtThePlatformIsConnectedAndListed() {
        SignedIn.enter()
        // Raised from the teardown's value of 1 so that the shop, which already has one custom
        // domain, may take another.
        shop.addProperty("customizeLimit", 2)
        val domains = Robolectric.buildActivity(DomainManageActivity::class.java).setup().get()
        val add = domains.findViewById<View>(R.id.tv_add)!!
        SignedIn.idleUntil("the add button") { add.isShown }
        add.performClick()
        // The add button starts the connect screen for result; building it from that request lets
        // its result code be read once it finishes.
        SignedIn.idleUntil("the connect screen") { shadowOf(domains).peekNextStartedActivityForResult() != null }
        val request = shadowOf(domains).nextStartedActivityForResult
        val connect = Robolectric.buildActivity(ConnectDomainActivity::class.java, request.intent).setup().get()

        next(connect, "shop.harbourcoffee.example")
        SignedIn.idleUntil("the connected domain") { connect.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(connect).resultCode)

        // A fresh DomainManageActivity loads the list from the back end again, so the check does
        // not depend on how the first screen handles the result.
        val again = Robolectric.buildActivity(DomainManageActivity::class.java).setup().get()
        val list = again.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Three rows: the two seeded domains plus the new one.
        SignedIn.idleUntil("the domains") { list.adapter?.itemCount == 3 }
        // Scrolled so that the third row is bound before texts reads tv_domain from the children
        // that are laid out.
        list.scrollToPosition(2)
        SignedIn.idleUntil("the new domain's row") { "shop.harbourcoffee.example" in texts(list, R.id.tv_domain) }
    }

    /** A malformed domain shows the form's message; one whose DNS points elsewhere opens the error screen with the record to set. */
    @Test
    fun aBadDomainShowsItsMessageAndWrongDnsShowsTheRecords() {
        SignedIn.enter()
        shop.addProperty("customizeLimit", 2)
        val connect = Robolectric.buildActivity(ConnectDomainActivity::class.java).setup().get()
        // The space makes the name invalid; the assertions follow with no wait, so the message
        // must appear during the tap itself.
        next(connect, "harbour coffee")
        val error = connect.findViewById<TextView>(R.id.tv_error)!!
        assertTrue(error.isShown)
        assertEquals(connect.getString(R.string.shop_connect_domain_name_error), error.text.toString())

        next(connect, "blog.harbourcoffee.example")
        SignedIn.idleUntil("the error screen") { shadowOf(connect).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(ConnectDomainErrorActivity::class.java, started(connect, ConnectDomainErrorActivity::class.java)).setup().get()
        assertEquals("blog.harbourcoffee.example", page.findViewById<TextView>(R.id.tv_connect_domain)!!.text.toString())
        val table = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        // One record shown as four cells, which texts reads in order.
        SignedIn.idleUntil("the records") { table.childCount == 4 }
        assertEquals(listOf("CNAME", "blog", "pages.blog-host.example", "shops.store.example"), texts(table, R.id.tv_content1))
        // The screen stays open and the shop keeps only its seeded domain, so a domain whose DNS
        // points elsewhere connects nothing.
        assertFalse(connect.isFinishing)
        assertEquals(1, shop.getAsJsonArray("customDomains").size())
    }
}
