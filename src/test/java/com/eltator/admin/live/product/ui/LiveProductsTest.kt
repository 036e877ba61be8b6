package com.eltator.admin.live.product.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.product.model.ProductItem
import com.eltator.product.ShopProducts
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class LiveProductsTest {
    /**
     * A fresh ShopProducts for each test instance; signOut calls restore on it after every test.
     */
    private val products = ShopProducts()

    @After fun signOut() {
        SignedIn.signOut()
        products.restore()
    }

    /** The live L5001's products menu's pick screen, Cold Brew Bottle picked and submitted: the screen and its keyword step. */
    private fun keywordStep(): Pair<LiveProductSelectActivity, View> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the live's products menu opens it
        RouteBuilder(host, "/activity/main/live/product/select").apply { withValue("sales_id", "L5001"); putBoolean("need_back_title", true) }.navigate()
        val select = Robolectric.buildActivity(LiveProductSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)!!
        SignedIn.idleUntil("the shop's products") { rowWith(list, "Cold Brew Bottle") != null }
        rowWith(list, "Cold Brew Bottle")!!.performClick()
        select.findViewById<View>(R.id.submit_button)!!.performClick()

        SignedIn.idleUntil("the keyword step") { select.supportFragmentManager.findFragmentById(R.id.flContent) is LiveProductSelectEditFragment }
        val step = select.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        val rows = step.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for both the picked product's row and a row holding keyword_edit, which
        // rowWith(rows, null) looks for.
        SignedIn.idleUntil("the picked product's row") { rowWith(rows, "Cold Brew Bottle") != null && rowWith(rows, null) != null }
        return select to step
    }

    @Test
    fun shopProductsArePickedIntoTheLiveWithAKeyword() {
        val server = SignedIn.enter()
        // A snapshot of liveProducts taken before the pick, used at the end to remove only the
        // entries this test added.
        val inLive = server.data.array("liveProducts").map { it.asJsonObject }
        val (select, step) = keywordStep()
        // the keyword step stays open until its submit succeeds
        assertFalse(select.isFinishing)
        val sku = rowWith(step.findViewById(R.id.recyclerView)!!, null)!!
        sku.findViewById<EditText>(R.id.edt)!!.setText("cold1")
        sku.findViewById<View>(R.id.tv_add)!!.performClick()
        step.findViewById<View>(R.id.submit_button)!!.performClick()

        // Waits until the server holds a liveProducts entry for P1002; its live and keyword are
        // checked next.
        SignedIn.idleUntil("the product in the live") { synchronized(server.data) { server.data.array("liveProducts").any { it.asJsonObject.get("spuId").asString == "P1002" } } }
        val added = synchronized(server.data) { server.data.array("liveProducts").map { it.asJsonObject } }.single { it.get("spuId").asString == "P1002" }
        assertEquals("L5001", added.get("mediumSalesId").asString)
        // Keywords are keyed by the spuId plus "-1", so P1002-1 maps to ["cold1"].
        assertEquals("cold1", added.getAsJsonObject("keywords").getAsJsonArray("P1002-1")[0].asString)
        SignedIn.idleUntil("the pick screen closed") { select.isFinishing }
        // Removes every entry that is not in the snapshot. Gson's JsonObject equality compares
        // members, so entries identical to earlier ones are kept.
        synchronized(server.data) { server.data.array("liveProducts").map { it.asJsonObject }.filter { it !in inLive }.forEach { server.data.remove("liveProducts", it) } }
    }

    @Test
    fun aPickWithoutAKeywordIsRefusedWithItsMessageAndTheStepStays() {
        val server = SignedIn.enter()
        val (select, step) = keywordStep()
        // Submits with no keyword typed into the SKU row.
        step.findViewById<View>(R.id.submit_button)!!.performClick()
        SignedIn.idleUntil("the message") { ShadowToast.getLatestToast() != null }
        // Reads the text of the toast's tv_toast view when the toast has a custom view, and the
        // toast's plain text otherwise.
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        assertEquals(select.getString(R.string.app_errorAdd), toast.toString())
        assertFalse(select.isFinishing)
        // Nothing was stored for P1002, since the refused submit reached no server entry.
        assertFalse(synchronized(server.data) { server.data.array("liveProducts").any { it.asJsonObject.get("spuId").asString == "P1002" } })
    }

    @Test
    fun thePickListPagesThroughAllTheShopsProductsOnce() {
        val server = SignedIn.enter()
        (1..20).forEach { products.add("PX$it", "Filter pack $it", "3.00", 10) }
        // Counted after the additions, so the total covers the shop's existing products too. For
        // example, 3 seeded products give 23.
        val total = server.data.ofShop("products", ShopProducts.SHOP).size
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as a new live's products menu opens it
        RouteBuilder(host, "/activity/main/live/product/select").apply { putBoolean("need_back_title", true) }.navigate()
        val select = Robolectric.buildActivity(LiveProductSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Reads spuSeq from the adapter's items, so scrolled-off rows count; the cast fails on any
        // item that is not a ProductItem.
        val shown = { (select.supportFragmentManager.findFragmentById(R.id.flContent) as LiveProductSelectListFragment).productAdapter!!.items.map { (it as ProductItem).spuSeq } }
        // Scrolls to the end on each check until the adapter holds as many items as the shop has
        // products.
        SignedIn.idleUntil("the list's last page") { SignedIn.scrollToEnd(list); shown().size >= total }
        assertEquals(shown().distinct(), shown())
        assertEquals(total, shown().size)
    }

    /** The row of [list] that shows [text] (null: the first SKU row, with its keyword input). */
    private fun rowWith(list: RecyclerView, text: String?): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
        if (text == null) row.findViewById<View>(R.id.keyword_edit) != null else texts(row).contains(text)
    }

    /**
     * Recursive and depth-first: a TextView, which includes an EditText and so typed input, gives
     * its text; a ViewGroup gives its children's texts in order; any other view gives none.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNewProductFormsKeywordShowsNoAddButton() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/main/live/product/add").apply { withValue("sales_id", "L5001") }.navigate()
        val add = Robolectric.buildActivity(LiveProductAddActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // keywordsEdt is a container that holds its own edt input and tv_add button.
        val keyword = add.findViewById<View>(R.id.keywordsEdt)!!
        keyword.findViewById<EditText>(R.id.edt)!!.setText("latte1")
        // the form takes its one keyword as typed; it has no add step
        assertEquals(View.GONE, keyword.findViewById<View>(R.id.tv_add)!!.visibility)
    }

    @Test
    fun aProductMadeOnTheSpotJoinsTheLiveAndNeedsAName() {
        val server = SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the live's products screen's add button opens it
        RouteBuilder(host, "/activity/main/live/product/add").apply { withValue("sales_id", "L5001") }.navigate()
        val add = Robolectric.buildActivity(LiveProductAddActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // tv_right is the form's save button, tapped twice below.
        val save = add.findViewById<View>(R.id.tv_right)!!
        add.findViewById<View>(R.id.keywordsEdt)!!.findViewById<EditText>(R.id.edt)!!.setText("latte1")
        add.findViewById<EditText>(R.id.countEdt)!!.setText("5")

        // Each save tap follows a one-second advance of the system clock, so the two taps are a
        // second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        save.performClick()
        SignedIn.idleUntil("the message") { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        // The first save, with no name, is refused with app_error1 and shows nameWarnTv.
        assertEquals(add.getString(R.string.app_error1), toast.toString())
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.nameWarnTv)!!.visibility)

        add.findViewById<EditText>(R.id.nameEdt)!!.setText("Latte Kit")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        save.performClick()
        // Waits for a product titled "Latte Kit" among the shop's products on the server.
        SignedIn.idleUntil("the new product in the shop and the live") {
            synchronized(server.data) { server.data.array("products").any { it.asJsonObject.get("title").asString == "Latte Kit" } }
        }
        val product = synchronized(server.data) { server.data.array("products").map { it.asJsonObject } }.single { it.get("title").asString == "Latte Kit" }
        // The stock comes from the 5 typed into countEdt.
        assertEquals(5, product.get("stock").asInt)
        // The new product's spuSeq is what its liveProducts entry holds as spuId.
        val spuId = product.get("spuSeq").asString
        val inLive = synchronized(server.data) { server.data.array("liveProducts").map { it.asJsonObject } }.single { it.get("spuId").asString == spuId }
        assertEquals("L5001", inLive.get("mediumSalesId").asString)
        // The keyword sits under spuId plus "-1", just as cold1 does for P1002 in the pick test.
        assertEquals("latte1", inLive.getAsJsonObject("keywords").getAsJsonArray("$spuId-1")[0].asString)
    }
}
