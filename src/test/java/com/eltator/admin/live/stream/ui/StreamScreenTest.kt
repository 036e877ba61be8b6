/*
 * Runs two end-to-end flows on the stream screen: picking an existing shop product into the live
 * through the bottom bar's add menu, and ending the live from the top bar to check the close page
 * that follows. Each test opens the screen with OffAirLive.reopen, works through nested fragments
 * found by class in the activity's fragment manager, and waits for server data or view contents
 * before each next step. A finally block calls close, which removes the live's data and tears the
 * activity down, so the test's screen and live data are cleared even when an assertion fails.
 */
package com.eltator.admin.live.stream.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.eltator.admin.live.stream.ui.OffAirLive.find
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.product.ui.LiveProductCheckFragment
import com.eltator.admin.live.product.ui.LiveProductSelectEditFragment
import com.eltator.admin.live.product.ui.LiveProductSelectListFragment
import com.eltator.admin.live.product.ui.dialog.LiveProductMenuDialog
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.CloseLiveFragment
import com.eltator.admin.live.stream.ui.component.TopFunctionComponent
import com.eltator.testing.SignedIn
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StreamScreenTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * Collects, in order, the product-name texts of the list's current children, skipping children
     * without tv_product_name; a null list gives null rather than an empty list, so a wait can
     * compare the result with listOf(...) before the list exists.
     */
    private fun titles(list: RecyclerView?) = list?.let { (0 until it.childCount).mapNotNull { i -> it.getChildAt(i).findViewById<TextView>(R.id.tv_product_name)?.text?.toString() } }

    /**
     * Removes every liveProducts, liveRecords and liveComments entry whose mediumSalesId equals
     * id, holding the data lock, then finishes the activity and drives its controller through
     * pause, stop and destroy. An entry with no mediumSalesId reads as null and is kept.
     */
    private fun close(server: StandInServer, screen: ActivityController<MobileLiveActivity>, id: String) {
        synchronized(server.data) {
            server.data.array("liveProducts").removeAll { it.asJsonObject.get("mediumSalesId")?.asString == id }
            server.data.array("liveRecords").removeAll { it.asJsonObject.get("mediumSalesId")?.asString == id }
            server.data.array("liveComments").removeAll { it.asJsonObject.get("mediumSalesId")?.asString == id }
        }
        screen.get().finish()
        screen.pause().stop().destroy()
        // the closed room's news (posted) lands before the next test
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theBottomBarsAddButtonPicksAShopProductIntoTheLive() {
        val server = SignedIn.enter()
        val screen = OffAirLive.reopen(server)
        // The same id is used for the server check and for close in the finally block.
        val id = OffAirLive.LIVE
        val live = screen.get()
        try {
            SignedIn.tappable(find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById(R.id.add_product)!!)
            find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.add_product)!!.performClick()
            SignedIn.idleUntil("the add menu") { find(live.supportFragmentManager, LiveProductMenuDialog::class.java) != null }
            find(live.supportFragmentManager, LiveProductMenuDialog::class.java)!!.requireView().findViewById<View>(R.id.tv_select)!!.performClick()
            // Waits until the picker's list has a row whose subtree holds a TextView reading Cold
            // Brew Bottle.
            SignedIn.idleUntil("the shop's products in the picker") {
                find(live.supportFragmentManager, LiveProductSelectListFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { rowWith(it, "Cold Brew Bottle") } != null
            }
            val picker = find(live.supportFragmentManager, LiveProductSelectListFragment::class.java)!!.requireView()
            rowWith(picker.findViewById(R.id.recyclerView)!!, "Cold Brew Bottle")!!.performClick()
            // Tapping the row selects the product; the picker's submit then moves on to the edit
            // step.
            picker.findViewById<View>(R.id.submit_button)!!.performClick()
            SignedIn.idleUntil("the picked product's keyword row") {
                find(live.supportFragmentManager, LiveProductSelectEditFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { rowWith(it, null) } != null
            }
            val step = find(live.supportFragmentManager, LiveProductSelectEditFragment::class.java)!!.requireView()
            // Passing null to rowWith picks the first row that has a keyword_edit view, which is
            // the SKU row whose keyword gets filled in.
            val sku = rowWith(step.findViewById(R.id.recyclerView)!!, null)!!
            sku.findViewById<EditText>(R.id.edt)!!.setText("cold1")
            // The keyword cold1 is typed and added with tv_add before the step is submitted.
            sku.findViewById<View>(R.id.tv_add)!!.performClick()
            step.findViewById<View>(R.id.submit_button)!!.performClick()
            SignedIn.idleUntil("the product on the live") {
                // The result is checked first in the server data, as a liveProducts entry with
                // this id and spuId P1002, and then on screen, where the products dialog must list
                // exactly that one title.
                synchronized(server.data) { server.data.array("liveProducts").any { it.asJsonObject.get("mediumSalesId").asString == id && it.asJsonObject.get("spuId").asString == "P1002" } }
            }
            find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.product)!!.performClick()
            SignedIn.idleUntil("the picked product in the products dialog") {
                titles(find(live.supportFragmentManager, LiveProductCheckFragment::class.java)?.view?.findViewById(R.id.recyclerView)) == listOf("Cold Brew Bottle")
            }
        } finally {
            close(server, screen, id)
        }
    }

    @Test
    fun theTopBarsCloseEndsTheLiveOnItsClosePage() {
        val server = SignedIn.enter()
        val screen = OffAirLive.reopen(server)
        val id = OffAirLive.LIVE
        val live = screen.get()
        try {
            SignedIn.tappable(find(live.supportFragmentManager, TopFunctionComponent::class.java)!!.requireView().findViewById(R.id.btn_close_live)!!)
            find(live.supportFragmentManager, TopFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.btn_close_live)!!.performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            SignedIn.idleUntil("the close page") { find(live.supportFragmentManager, CloseLiveFragment::class.java) != null }
            // The liveRecords array is copied while the lock is held, and the copy is then
            // searched; single needs exactly one record for id, and createTime is used as
            // milliseconds by Date below.
            val started = synchronized(server.data) { server.data.array("liveRecords").map { it.asJsonObject } }.single { it.get("mediumSalesId").asString == id }.get("createTime").asLong
            val page = find(live.supportFragmentManager, CloseLiveFragment::class.java)!!.requireView()
            // The time text must begin with the start time formatted MM.dd HH:mm in the default
            // locale, followed by " - ", so the start shows to the minute and the end comes after
            // the dash.
            assertTrue(page.findViewById<TextView>(R.id.time_text)!!.text.startsWith(SimpleDateFormat("MM.dd HH:mm", Locale.getDefault()).format(Date(started)) + " - "))
            // The bottom bar fragment is gone once the close page shows.
            assertNull(find(live.supportFragmentManager, BottomFunctionComponent::class.java))
            // the live's results: its comments, keyword comments, orders and sales (the shop's SGD) as the stand-in counts them
            val figures = { listOf(R.id.titleData_comment, R.id.titleData_keywords, R.id.titleData_order, R.id.titleData_sales).map { page.findViewById<TextView>(it)!!.text.toString() } }
            // The figures are compared as displayed strings, so the sales figure has to include
            // its currency prefix and two decimals.
            SignedIn.idleUntil("the live's results on the close page") { figures() == listOf("30", "5", "4", "SGD72.00") }
            // the close page's own close leaves the screen
            page.findViewById<View>(R.id.btn_close)!!.performClick()
            // Tapping btn_close must start finishing the activity; close in finally still
            // completes its teardown.
            assertTrue(live.isFinishing)
        } finally {
            close(server, screen, id)
        }
    }

    /** The row of [list] that shows [text] (null: the first SKU row, with its keyword input). */
    private fun rowWith(list: RecyclerView, text: String?): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
        if (text == null) row.findViewById<View>(R.id.keyword_edit) != null else texts(row).contains(text)
    }

    /**
     * Gathers the text of every TextView in the subtree, depth first in child order, including
     * EditTexts, since they are TextViews; any other leaf gives nothing. This lets rowWith match
     * text at any depth of a row.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
