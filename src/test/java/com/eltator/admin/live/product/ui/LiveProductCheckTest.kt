/*
 * Tests LiveProductCheckActivity, the list of products in a live, opened by route from a bare host
 * activity. The first test picks a product through the select screen for a live not yet stored,
 * then opens the check list with is_living false and finds the product there. The second test
 * seeds 21 products into live L5001 on the test server and scrolls to the end, checking that each
 * one is listed exactly once. The @After hook removes P1002 through LiveProductService and signs
 * out.
 */
package com.eltator.admin.live.product.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import com.eltator.live.product.api.model.LiveProductModel
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LiveProductService
import unnamed.RouteBuilder
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class LiveProductCheckTest {
    @After fun signOut() {
        // The ?. call skips the removal when ServiceLocator returns no LiveProductService.
        ServiceLocator.get(LiveProductService::class.java)?.removeLiveProduct("P1002")
        SignedIn.signOut()
    }

    /**
     * Returns the first bound child having a TextView with that id, whose text also equals text
     * exactly when text is given; with null, any row having the view matches. It reads existing
     * children only and does no measure or layout itself.
     */
    private fun rowWith(list: RecyclerView, id: Int, text: String? = null): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { row -> row.findViewById<TextView>(id)?.let { text == null || it.text.toString() == text } == true }

    @Test
    fun productsPickedForANewLiveAreListedOnItsCheckList() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the new live's settings open the products menu (no live stored yet)
        RouteBuilder(host, "/activity/main/live/product/select").apply { putBoolean("need_back_title", true) }.navigate()
        val select = Robolectric.buildActivity(LiveProductSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)!!
        SignedIn.idleUntil("the shop's products") { rowWith(list, R.id.tv_product_name, "Cold Brew Bottle") != null }
        rowWith(list, R.id.tv_product_name, "Cold Brew Bottle")!!.performClick()
        select.findViewById<View>(R.id.submit_button)!!.performClick()
        SignedIn.idleUntil("the keyword step") { select.supportFragmentManager.findFragmentById(R.id.flContent) is LiveProductSelectEditFragment }
        // the keyword step stays open until its submit succeeds
        assertFalse(select.isFinishing)
        val step = select.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        val rows = step.findViewById<RecyclerView>(R.id.recyclerView)!!
        SignedIn.idleUntil("the product's SKU row") { rowWith(rows, R.id.edt) != null }
        // The keyword "cold1" is typed into the SKU row and added with tv_add; the step is then
        // submitted.
        rowWith(rows, R.id.edt)!!.findViewById<EditText>(R.id.edt)!!.setText("cold1")
        rowWith(rows, R.id.edt)!!.findViewById<View>(R.id.tv_add)!!.performClick()
        step.findViewById<View>(R.id.submit_button)!!.performClick()
        // The select screen finishing marks a successful submit, after which the check list can be
        // opened.
        SignedIn.idleUntil("the picks kept") { select.isFinishing }

        // as the settings' products row then opens the check list
        RouteBuilder(host, "/activity/main/live/product/check").apply { withBoolean("is_living", false); withBoolean("need_back_title", true) }.navigate()
        val check = Robolectric.buildActivity(LiveProductCheckActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val picked = check.findViewById<RecyclerView>(R.id.recyclerView)!!
        SignedIn.idleUntil("the picked product") { rowWith(picked, R.id.tv_product_name, "Cold Brew Bottle") != null }
    }

    @Test
    fun aLivesProductsArePagedThroughOnce() {
        // enter returns the test server, whose data is seeded here before any screen loads.
        val server = SignedIn.enter()
        // 21 products in the live L5001: two pages of its list
        (1..21).forEach { i ->
            server.data.add("products", JsonParser.parseString("""{"spuSeq":"PL$i","shopId":"2001","title":"Drip bag $i","price":"2.00","stock":5,"status":"ACTIVE","createTime":$i}""").asJsonObject)
            // Each liveProducts entry links product PLi to L5001 and stores one keyword under
            // "PLi-1". For example, PL7 gets {"PL7-1":["drip7"]}.
            server.data.add("liveProducts", JsonParser.parseString("""{"shopId":"2001","mediumSalesId":"L5001","spuId":"PL$i","keywords":{"PL$i-1":["drip$i"]}}""").asJsonObject)
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the settings' products row of the live opens it
        RouteBuilder(host, "/activity/main/live/product/check").apply { withValue("sales_id", "L5001"); withBoolean("is_living", true); withBoolean("need_back_title", true) }.navigate()
        val check = Robolectric.buildActivity(LiveProductCheckActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = check.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Reads the adapter's items rather than the bound views, so rows scrolled off screen still
        // count. filterIsInstance keeps only LiveProductModel items.
        val shown = { (check.supportFragmentManager.findFragmentById(R.id.flContent) as LiveProductCheckFragment).multiTypeAdapter.items.filterIsInstance<LiveProductModel>().map { it.spuId } }
        // scrollToEnd runs on every check, so each check can call for the next page until all 21
        // are held.
        SignedIn.idleUntil("the live's last page") { SignedIn.scrollToEnd(list); shown().size >= 21 }
        // Equal to its distinct form only if no spuId repeats. A page appended twice would fail
        // here.
        assertEquals(shown().distinct(), shown())
        assertEquals(21, shown().size)
    }
}
