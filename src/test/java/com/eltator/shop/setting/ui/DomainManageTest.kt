/*
 * Opens the domain list from the settings hub and checks the shop's two domains, with the primary
 * first. It then uses a row's more dialog to make the custom domain primary, and checks both the
 * reordered list and the back end's primaryDomain field. The test leaves the custom domain as
 * primary, so the teardown removes primaryDomainId and writes the original primary back.
 */
package com.eltator.shop.setting.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.view.SimpleStateLayout
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.rowWith
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.texts
import com.eltator.shop.setting.ui.domain.DomainManageActivity
import com.eltator.shop.setting.ui.domain.ui.DomainManageMoreDialog
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DomainManageTest {
    @After fun restore() {
        SignedIn.server().data.findShop("2001").apply {
            remove("primaryDomainId")
            addProperty("primaryDomain", "harbour-coffee.store.example")
        }
        SignedIn.signOut()
    }

    /** Shop settings → domains lists the shop's domains, primary first; a connected custom domain can become the primary. */
    @Test
    fun domainsListAndACustomDomainBecomesPrimary() {
        val server = SignedIn.enter()
        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        hub.findViewById<View>(R.id.domain_setting)!!.performClick()
        val domains = Robolectric.buildActivity(DomainManageActivity::class.java, started(hub, DomainManageActivity::class.java)).setup().get()
        val list = domains.findViewById<RecyclerView>(R.id.recycler_view)!!
        SignedIn.idleUntil("the domains") { list.childCount == 2 }
        // The state layout is expected at state 0 once the two rows are in.
        assertEquals(0, domains.findViewById<SimpleStateLayout>(R.id.state_layout)!!.getViewState())
        assertEquals(listOf("harbour-coffee.store.example", "www.harbourcoffee.example"), texts(list, R.id.tv_domain))

        // rowWith finds the row by its domain text, so the tap does not depend on the order of the
        // rows.
        rowWith(list, R.id.tv_domain, "www.harbourcoffee.example").findViewById<View>(R.id.iv_more)!!.performClick()
        SignedIn.idleUntil("the options") { domains.supportFragmentManager.fragments.any { it is DomainManageMoreDialog && it.view != null } }
        domains.supportFragmentManager.fragments.filterIsInstance<DomainManageMoreDialog>().single()
            .requireView().findViewById<View>(R.id.tv_set_main_domain)!!.performClick()

        // Waits for the refreshed list with the new primary on top; the count stays at 2, so the
        // change adds no row.
        SignedIn.idleUntil("the new primary domain") { list.childCount == 2 && texts(list, R.id.tv_domain).first() == "www.harbourcoffee.example" }
        assertEquals("www.harbourcoffee.example", server.data.findShop("2001").get("primaryDomain").asString)
    }
}
