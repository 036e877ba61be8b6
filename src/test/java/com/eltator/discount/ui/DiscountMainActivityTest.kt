/*
 * Drives the discount screens under Robolectric against the fake server data that SignedIn.enter
 * returns, and compares what the lists show with the records stored for shop 2001. Robolectric
 * records activity launches rather than performing them. Each step therefore takes the recorded
 * intent with shadowOf(activity).nextStartedActivity and passes it to the next
 * Robolectric.buildActivity, so the real extras reach the next screen. Expected rows are derived
 * from the stored records, sorted by createTime newest first and split by applyType: 1 is a code
 * and 0 is an automatic discount. The paging test removes the records it adds in a finally block.
 */
package com.eltator.discount.ui

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.eltator.common.ui.CommonSearchBar
import com.eltator.discount.api.model.DiscountCategoryType
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BaseDiscountItem
import unnamed.RouteBuilder3
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView

/** The discount home, as the shop tab's discount entry opens it, and its two category entries. */
@RunWith(RobolectricTestRunner::class)
class DiscountMainActivityTest {
    /**
     * Pairs with the SignedIn.enter call that opens every test in this class.
     */
    @After fun signOut() = SignedIn.signOut()

    /** The rows' names (a code row shows "name : code"). */
    /** [v] as a person finds it: shown, with a size to tap, enabled. */
    private fun tappable(v: View): View = v.also {
        // The wait covers views that only get a size after a layout pass. isEnabled is then
        // asserted because a person can only use an enabled entry.
        SignedIn.idleUntil("a shown entry with a size") { it.isShown && it.width > 0 && it.height > 0 }
        assertTrue(it.isEnabled)
    }

    /**
     * Drops every item that is not a BaseDiscountItem and cuts each name at the first " : ", so "A
     * : B" becomes "A". A name without that separator passes whole, because substringBefore
     * returns the full string when the delimiter is missing.
     */
    private fun names(items: List<Any>) = items.filterIsInstance<BaseDiscountItem>().map { it.discountItemInfo.name.substringBefore(" : ") }

    @Test
    fun discountHomeShowsTheShopsCodesThenItsAutomaticDiscounts() {
        // The returned server's data is read after the screens load to build the expected rows, so
        // the assertions follow whatever records are seeded.
        val server = SignedIn.enter()
        // the shop tab's discount entry
        val home = Robolectric.buildActivity(com.eltator.home.ui.MainActivity::class.java).setup().get()
        // The rb_store tab is only clicked once a MainFragment is attached, so the button exists
        // and is wired.
        SignedIn.idleUntil("the main fragment") { home.supportFragmentManager.fragments.any { it is com.eltator.home.ui.MainFragment } }
        home.findViewById<View>(R.id.rb_store)!!.performClick()
        // Walks depth first through every fragment and its child fragments, parent before
        // children, so a ShopFragment held in any child manager is still found.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Re-queried on each call because the fragment or its view may not exist yet. It gives
        // null until some ShopFragment has a view containing discount_entry.
        fun entry() = all(home.supportFragmentManager).filterIsInstance<com.eltator.shop.setting.ui.ShopFragment>().firstOrNull()?.view?.findViewById<View>(R.id.discount_entry)
        SignedIn.idleUntil("the discount entry") { entry()?.visibility == View.VISIBLE }
        entry()!!.performClick()
        // peekNextStartedActivity waits without consuming the intent. The next line then takes it
        // with nextStartedActivity.
        SignedIn.idleUntil("the discount home") { shadowOf(home).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(DiscountMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<DiscountMainFragment>().single()
        // Only LOADING is waited out. The next assertion then fails on any other state, such as an
        // error, instead of waiting forever for CONTENT.
        SignedIn.idleUntil("the discounts") { fragment.getViewModel().uiState.value != UiState.LOADING }
        assertEquals(UiState.CONTENT, fragment.getViewModel().uiState.value)
        // the shop's codes (applyType 1), then its automatic discounts, newest first
        val stored = server.data.ofShop("discounts", "2001").sortedByDescending { it["createTime"].asLong }
        // Example: stored A (code, createTime 3), B (automatic, 2) and C (code, 1) sort to A, B,
        // C. The two filters then regroup them as A, C, B, because filter keeps the sorted order
        // within each group.
        val expected = stored.filter { it["applyType"].asInt == 1 } + stored.filter { it["applyType"].asInt == 0 }
        assertEquals(expected.map { it["defaultActivityName"].asString }, names(fragment.adapter.items))
        // a middle row opens its discount's detail
        val rows = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contentRcy)!!
        // Measuring and laying out into a 1080 by 4000 box binds the view holders that the next
        // line looks up. findViewHolderForAdapterPosition gives null for any position without a
        // bound holder.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // Position 1 matches expected[1] only if adapter positions line up with the expected
        // order, with no extra row ahead of the discounts.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(main).nextStartedActivity
        // A discount's detail is keyed by its activitySeq, sent as the discount_id extra.
        assertEquals(expected[1]["activitySeq"].asString, detail.getStringExtra("discount_id"))
    }

    @Test
    fun codeListShowsTheShopsCodesOnly() {
        val server = SignedIn.enter()
        // Built with no intent, the discount home is opened directly instead of through the shop
        // tab, and its category entries are tapped.
        val main = Robolectric.buildActivity(DiscountMainActivity::class.java).setup().get()
        tappable(main.findViewById(R.id.discountCodeTv)!!).performClick()
        val list = Robolectric.buildActivity(DiscountListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rcy = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.discountsRcy)!!
        // The list's adapter is a ConcatAdapter whose first child holds the discount rows. Either
        // cast throws if that arrangement changes.
        val rows = (rcy.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0] as unnamed.MultiTypeAdapter
        SignedIn.idleUntil("the code list") { rows.items.isNotEmpty() }
        // Only applyType 1 records are expected, so any automatic discount in the list makes the
        // name comparison fail.
        val codes = server.data.ofShop("discounts", "2001").filter { it["applyType"].asInt == 1 }
            .sortedByDescending { it["createTime"].asLong }
        assertEquals(codes.map { it["defaultActivityName"].asString }, names(rows.items))
        // the first code shows as a row, and tapping it opens its detail
        rcy.measure(0, 0); rcy.layout(0, 0, 1080, 4000)
        val row = rcy.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(codes[0]["defaultActivityName"].asString,
            row.findViewById<android.widget.TextView>(R.id.nameTv)!!.text.toString().substringBefore(" : "))
        row.performClick()
        val detail = shadowOf(list).nextStartedActivity
        // The target class is checked as well as the id, so a tap that opened another screen
        // carrying the same extra still fails.
        assertEquals(com.eltator.discount.ui.detail.DiscountDetailActivity::class.java.name, detail.component?.className)
        assertEquals(codes[0]["activitySeq"].asString, detail.getStringExtra("discount_id"))
    }

    @Test
    fun automaticDiscountListShowsTheShopsAutomaticDiscountsOnly() {
        val server = SignedIn.enter()
        val main = Robolectric.buildActivity(DiscountMainActivity::class.java).setup().get()
        tappable(main.findViewById(R.id.autoDiscountTv)!!).performClick()
        val list = Robolectric.buildActivity(DiscountListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rcy = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.discountsRcy)!!
        val rows = (rcy.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0] as unnamed.MultiTypeAdapter
        SignedIn.idleUntil("the automatic discounts") { rows.items.isNotEmpty() }
        // Only applyType 0 records are expected here, the mirror image of the code list test.
        val autos = server.data.ofShop("discounts", "2001").filter { it["applyType"].asInt == 0 }
            .sortedByDescending { it["createTime"].asLong }
        assertEquals(autos.map { it["defaultActivityName"].asString }, names(rows.items))
        // a row opens its discount's detail as an automatic discount
        rcy.measure(0, 0); rcy.layout(0, 0, 1080, 4000)
        rcy.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(autos[0]["activitySeq"].asString, detail.getStringExtra("discount_id"))
        // The category extra tells the detail screen which kind of discount it shows. Rows of this
        // list must send AUTO_DISCOUNT.
        assertEquals(DiscountCategoryType.AUTO_DISCOUNT, detail.getSerializableExtra("discount_category"))
    }

    @Test
    fun searchFindsCodesByName() {
        SignedIn.enter()
        // the search page the automatic-discount list's search box opens
        val auto = Intent(RuntimeEnvironment.getApplication(), DiscountListActivity::class.java)
            .putExtra("discount_category", DiscountCategoryType.AUTO_DISCOUNT)
        val list = Robolectric.buildActivity(DiscountListActivity::class.java, auto).setup().get()
        list.findViewById<View>(R.id.searchLayout)!!.performClick()
        val started = shadowOf(list).nextStartedActivity
        // The search box's tap is checked to target DiscountCodeSearchActivity before that intent
        // is used to build it.
        assertEquals(DiscountCodeSearchActivity::class.java.name, started.component?.className)
        val search = Robolectric.buildActivity(DiscountCodeSearchActivity::class.java, started).setup().get()
        val fragment = search.supportFragmentManager.fragments.filterIsInstance<DiscountCodeSearchFragment>().single()
        // The unfiltered list loads first. The later wait for a size of 1 can then only pass once
        // the search has narrowed it.
        SignedIn.idleUntil("the first page") { fragment.viewModel.displayList.isNotEmpty() }
        val bar = search.findViewById<CommonSearchBar>(R.id.searchBar)!!
        bar.getEt().setText("spring")
        // The query is submitted through the keyboard's search action, as a person would send it.
        bar.getEt().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        SignedIn.idleUntil("the search result") { fragment.viewModel.displayList.size == 1 }
        // Lower-case "spring" must match "Spring sale", so the search has to ignore case and
        // return exactly one match.
        assertEquals(listOf("Spring sale"), names(fragment.viewModel.displayList))
        // the result shows as a row
        val rows = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.discountsRcy)!!
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Spring sale", row.findViewById<android.widget.TextView>(R.id.nameTv)!!.text.toString().substringBefore(" : "))
    }

    @Test
    fun scrollingTheCodeListToItsEndLoadsTheNextPage() {
        val server = SignedIn.enter()
        // 22 newer codes: with the 3 seeded ones, a page of 20 and a page of 5
        val added = (1..22).map { i ->
            JsonObject().apply {
                addProperty("activitySeq", "D65%02d".format(i)); addProperty("shopId", "2001"); addProperty("applyType", 1)
                addProperty("defaultActivityName", "Paged code %02d".format(i)); addProperty("promotionCodes", "PAGED%02d".format(i))
                addProperty("benefitType", 1); addProperty("activityStatus", 1); addProperty("startTime", 1733011200000L)
                addProperty("createTime", 1740000000000L + i)
            }.also { server.data.add("discounts", it) }
        }
        // The added records are removed in finally even when an assertion fails, so later tests
        // see only the seeded discounts.
        try {
            val list = Robolectric.buildActivity(DiscountListActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), DiscountListActivity::class.java)).setup().get()
            val rcy = list.findViewById<RecyclerView>(R.id.discountsRcy)!!
            val rows = (rcy.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0] as unnamed.MultiTypeAdapter
            // Waiting for exactly 20 rows confirms that the first request returned one page, not
            // every code.
            SignedIn.idleUntil("the first page") { names(rows.items).size == 20 }
            // scrolled by the user to the end each time the list is at rest
            SignedIn.idleUntil("the second page") {
                SignedIn.scrollToEnd(rcy, back = 8)
                names(rows.items).size >= 25
            }
            val codes = server.data.ofShop("discounts", "2001").filter { it["applyType"].asInt == 1 }.sortedByDescending { it["createTime"].asLong }
            // Comparing the whole list checks both the order and that the second page was appended
            // without gaps or repeats.
            assertEquals(codes.map { it["defaultActivityName"].asString }, names(rows.items))
        } finally {
            added.forEach { server.data.remove("discounts", it) }
        }
    }

    @Test
    fun codeListsMoreButtonDeletesAPickedCode() {
        val server = SignedIn.enter()
        // With no category extra this is the code list, so its more button leads to code
        // selection.
        val list = Robolectric.buildActivity(DiscountListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DiscountListActivity::class.java)).setup().get()
        // the title bar's more button, the first of its two right buttons
        val right = list.findViewById<android.view.ViewGroup>(R.id.rightBtnContainer)!!
        // Both right buttons must exist and the first must have a width. Otherwise index 0 could
        // be missing or not yet laid out.
        SignedIn.idleUntil("the title bar's buttons") { right.childCount == 2 && right.getChildAt(0).width > 0 }
        tappable(right.getChildAt(0)).performClick()
        val opt = Robolectric.buildActivity(DiscountOptActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val rcy = opt.findViewById<RecyclerView>(R.id.discountsRcy)!!
        // Only children currently attached to the RecyclerView are searched, so the row must be
        // scrolled into view first. A row matches when its name text ends in the code ": OLD20".
        fun row() = (0 until rcy.childCount).map { rcy.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.nameTv)?.text?.endsWith(": OLD20") == true }
        // OLD20, the oldest code, is the last row: scrolled to as a person would
        SignedIn.idleUntil("OLD20's row") { rcy.scrollToPosition(rcy.adapter!!.itemCount - 1); row()?.isShown == true }
        tappable(row()!!).performClick()
        // Tapping the row selects it, and deleteTv then acts on the selection. The dialog title is
        // checked to count exactly one picked code.
        tappable(opt.findViewById(R.id.deleteTv)!!).performClick()
        var ask: com.eltator.common.ui.ConfirmDialog? = null
        // The ConfirmDialog is looked up in the opt activity's fragment manager. A non-null view
        // means its title can be read.
        SignedIn.idleUntil("the question") { ask = opt.supportFragmentManager.fragments.filterIsInstance<com.eltator.common.ui.ConfirmDialog>().firstOrNull(); ask?.view != null }
        assertTrue(ask!!.requireView().findViewById<android.widget.TextView>(R.id.tv_title)!!.text.startsWith("Delete 1 discount code"))
        tappable(ask!!.requireView().findViewById(R.id.tv_right)!!).performClick()
        // Deletion is checked in the server data, not in the list, so the test only passes once
        // the request has reached the backend records.
        SignedIn.idleUntil("OLD20 deleted") { server.data.ofShop("discounts", "2001").none { it["promotionCodes"]?.asString == "OLD20" } }
    }
}
