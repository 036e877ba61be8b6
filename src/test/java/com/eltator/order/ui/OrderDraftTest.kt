/*
 * Robolectric tests of the orders screen's drafts tab: the rows it lists, creating an order from
 * an opened draft, and what a user without the drafts privilege sees. Each test signs in with
 * SignedIn.enter, builds MainActivity, taps the order tab and then the drafts label, and finds the
 * draft RecyclerView by searching nested fragment managers. Rows are read only after the list is
 * measured and laid out by hand. The server data is shared by all tests, so any test that changes
 * it puts it back in a finally block. The activity lifecycle is driven step by step to match the
 * order of steps on a device.
 */
package com.eltator.order.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.eltator.common.ui.NoPrivilegeActivity
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.AdminPermission
import unnamed.RouteBuilder
import unnamed.ServiceLocator
import unnamed.ShopSessionService

@RunWith(RobolectricTestRunner::class)
class OrderDraftTest {
    /**
     * Runs after every test, so one test's sign-in doesn't carry into the next test's
     * SignedIn.enter.
     */
    @After fun signOut() = SignedIn.signOut()

    /** [v] is there for a finger: shown, laid out with a size, and enabled. */

    private fun draftList(fm: FragmentManager): RecyclerView? = fm.fragments.firstNotNullOfOrNull {
        // Depth-first search. At each manager it takes the first OrderDraftMainFragment's
        // order_forward_rv; any other fragment leads into its child manager. The result is null if
        // no such fragment exists or its view isn't created yet.
        if (it is OrderDraftMainFragment) it.view?.findViewById(R.id.order_forward_rv) else draftList(it.childFragmentManager)
    }

    /**
     * Order ids of the attached rows, top to bottom, as shown() reads them.
     */
    private fun shownIds(list: RecyclerView): List<String> = shown(list, R.id.item_order_id)

    /** The texts of the rows' views [id] that are shown. */
    private fun shown(list: RecyclerView, id: Int): List<String> {
        // A RecyclerView creates its row views during layout, so it is measured at exactly
        // 1080×4000 and laid out. Without this step childCount can stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Only attached rows are read. A row whose view [id] is missing or not shown is dropped by
        // mapNotNull.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString() }
    }

    @Test
    fun theDraftsTabListsTheShopsDraftsNewestFirstWithTheirTotals() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen builds its tabs after setup, so the lambda polls until rb_order exists.
        SignedIn.idleUntil("the main screen") { main.findViewById<View>(R.id.rb_order) != null }
        main.findViewById<View>(R.id.rb_order)!!.performClick()
        SignedIn.idleUntil("the drafts label") { main.findViewById<View>(R.id.order_rb_draft)?.isShown == true }
        SignedIn.tappable(main.findViewById<View>(R.id.order_rb_draft)!!).performClick()
        var list: RecyclerView? = null
        // The list is looked up again on each pass because the fragment holding it may not exist
        // yet. The wait ends at exactly two shown rows.
        SignedIn.idleUntil("the draft rows") {
            list = draftList(main.supportFragmentManager)
            list?.let { shownIds(it).size == 2 } == true
        }
        // The exact order is asserted: D6001 above D6002.
        assertEquals(listOf("D6001", "D6002"), shownIds(list!!))
        // the drafts' totals of 18.00 and 13.00
        assertEquals(listOf("SGD18.00", "SGD13.00"), shown(list!!, R.id.item_order_money))
    }

    @Test
    fun creatingTheOrderFromAnOpenedDraftReloadsTheListAndOpensTheDraftOnce() {
        // notifications allowed before, so the main screen asks nothing on its start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SignedIn.enter()
        // the stand-in is shared by the tests: the new order and the draft's state are put back after
        val orders = SignedIn.server().data.array("orders")
        val ordersBefore = orders.size()
        try {
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            val main = screen.get()
            SignedIn.idleUntil("the main screen") { main.findViewById<View>(R.id.rb_order) != null }
            main.findViewById<View>(R.id.rb_order)!!.performClick()
            SignedIn.idleUntil("the drafts label") { main.findViewById<View>(R.id.order_rb_draft)?.isShown == true }
            SignedIn.tappable(main.findViewById<View>(R.id.order_rb_draft)!!).performClick()
            var list: RecyclerView? = null
            SignedIn.idleUntil("the draft rows") { list = draftList(main.supportFragmentManager); list?.let { shownIds(it).size == 2 } == true }
            val row = rowOf(list!!, "D6001")!!
            // stateOf gathers every text under item_order_state. Here it must be exactly the
            // single draft_undone string.
            assertEquals(listOf(main.getString(R.string.draft_undone)), stateOf(row))
            SignedIn.tappable(row).performClick()
            var started: Intent? = null
            // draftScreenStarted drains main's started intents, so the intent is captured only
            // once.
            SignedIn.idleUntil("the draft screen") { started = draftScreenStarted(main); started != null }
            // as on a device: the main screen pauses, the draft screen shows over it, the main screen stops
            screen.pause()
            // The detail screen is built from the captured intent, so it receives the draft's
            // extras.
            val draftScreen = Robolectric.buildActivity(OrderDraftDetailActivity::class.java, started).setup()
            screen.stop()
            val draft = draftScreen.get()
            // loaded and priced (no loading shown), as a person waits before tapping Create
            SignedIn.idleUntil("create enabled") { draft.findViewById<View>(R.id.create)?.isEnabled == true && draft.supportFragmentManager.fragments.none { it is com.eltator.baseui.dialog.LoadingDialog } }
            SignedIn.tappable(draft.findViewById<View>(R.id.create)!!).performClick()
            var confirm: View? = null
            // The confirmation is the DialogFragment tagged "toEditChange". The wait ends once it
            // has a view.
            SignedIn.idleUntil("the confirmation") { confirm = (draft.supportFragmentManager.findFragmentByTag("toEditChange") as? DialogFragment)?.view; confirm != null }
            // tv_right confirms the creation, and the draft screen then finishes.
            confirm!!.findViewById<View>(R.id.tv_right)!!.performClick()
            SignedIn.idleUntil("the draft closes") { draft.isFinishing }
            // the draft screen goes, the main screen starts again, takes the result and resumes
            draftScreen.pause()
            screen.restart()
            // The draft's result code and intent are handed to main as the result of the `started`
            // request.
            shadowOf(main).receiveResult(started, shadowOf(draft).resultCode, shadowOf(draft).resultIntent)
            screen.resume()
            draftScreen.stop().destroy()
            // After the result, main must not start the draft screen again. A second start would
            // show up here.
            assertNull("the draft screen opened again", draftScreenStarted(main))
            // the list reloads: D6001 is completed
            SignedIn.idleUntil("D6001 shown completed") { rowOf(list!!.also { shownIds(it) }, "D6001")?.let { stateOf(it) } == listOf(main.getString(R.string.draft_done)) }
        } finally {
            // The data object's monitor is held while the data is changed, so the trimming and the
            // reset are one step for any other code that locks the same object.
            synchronized(SignedIn.server().data) {
                // New orders are taken off the end until the size matches again, which assumes the
                // creation appended them.
                while (orders.size() > ordersBefore) orders.remove(orders.size() - 1)
                // D6001 goes back to UNDONE with no orderId. first throws if the draft is missing.
                SignedIn.server().data.array("orderDrafts").map { it.asJsonObject }.first { it.get("id").asString == "D6001" }.apply { addProperty("status", "UNDONE"); remove("orderId") }
            }
        }
    }

    /** The draft screen's start that [main] asked for since the last look, if any. */
    private fun draftScreenStarted(main: MainActivity): Intent? =
        generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == OrderDraftDetailActivity::class.java.name }

    /** The row of draft [id], as laid out, if shown. */
    private fun rowOf(list: RecyclerView, id: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.item_order_id)?.text == id }

    private fun stateOf(row: View): List<String> = texts(row.findViewById<View>(R.id.item_order_state)!!)

    /**
     * Depth-first, in child order. For example, a layout holding two TextViews and an ImageView
     * gives two strings.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withoutTheDraftsPrivilegeThereIsNoDraftsTabAndADraftOpensTheNoPrivilegePage() {
        val privileges = SignedIn.server().data.array("privileges")
        // Gson compares JsonPrimitive values, so remove() finds the equal string element in the
        // array.
        val drafts = JsonPrimitive("sl-admin-orders/sl-admin-orders-draft/sl-admin-orders-draft-delete")
        privileges.remove(drafts)
        try {
            SignedIn.enter()
            // the shop's other order privileges are in
            SignedIn.idleUntil("the shop's privileges") {
                // runCatching turns a throw from want(ordersList) into a failure, so the poll goes
                // on until the shop's privileges allow it.
                runCatching { ServiceLocator.get(ShopSessionService::class.java)!!.want(AdminPermission.ordersList) }.isSuccess
            }
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            SignedIn.idleUntil("the main screen") { main.findViewById<View>(R.id.rb_order) != null }
            main.findViewById<View>(R.id.rb_order)!!.performClick()
            // The forward label being shown proves the tabs are built, so the next assertion
            // doesn't pass too early.
            SignedIn.idleUntil("the orders label") { main.findViewById<View>(R.id.order_rb_forward)?.isShown == true }
            assertFalse(main.findViewById<View>(R.id.order_rb_draft)!!.isShown)
            // a draft's page, reached by its route, is the no-privilege page naming the drafts privilege
            RouteBuilder(main, "/activity/order/draft/detail").navigate()
            var page: android.content.Intent? = null
            SignedIn.idleUntil("the no-privilege page") {
                // The started intents are drained until a NoPrivilegeActivity start turns up.
                page = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == NoPrivilegeActivity::class.java.name }
                page != null
            }
            // The removed code was …/sl-admin-orders-draft/sl-admin-orders-draft-delete. The page
            // must name its parent code, sl-admin-orders/sl-admin-orders-draft.
            assertEquals(arrayListOf("sl-admin-orders/sl-admin-orders-draft"), page!!.getSerializableExtra("NO_PRIVILEGE_CODE_LIST"))
        } finally {
            // Restored even if the test fails, because the privileges array is shared.
            privileges.add(drafts)
        }
    }
}
