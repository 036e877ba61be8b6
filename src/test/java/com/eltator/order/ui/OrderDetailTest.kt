/*
 * Reaches the order detail screen by three routes and checks each lands on the right order. One
 * taps an order row in the main screen's order tab; one navigates the detail route with an id the
 * shop lacks; one feeds a push message carrying a deep link to the push receiver. Robolectric
 * records activity starts instead of running them, so each test builds the next activity from the
 * intent the previous one asked to start. It then lays the detail's list out tall and polls until
 * the rows show "#" and the order id.
 */
package com.eltator.order.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.home.ui.MainActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.content.Intent
import androidx.core.os.bundleOf
import com.eltator.pushsingle.PushSrvReceiver
import com.eltator.testing.deepLinkScheme
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PushReceiver

@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    /**
     * Signing out after each test pairs with the SignedIn.enter each test makes first.
     */
    @After fun signOut() = SignedIn.signOut()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This lays the list out 1080 px wide and height px tall, so that many rows are bound before
     * texts() reads them. The result is the list itself.
     */
    private fun laidOut(list: RecyclerView, height: Int) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    @Test
    fun tappingAnOrderInTheListOpensItsDetail() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen builds its tab bar after creation, so the order tab is polled for before
        // the click.
        SignedIn.idleUntil("the main screen") { main.findViewById<View>(R.id.rb_order) != null }
        main.findViewById<View>(R.id.rb_order)!!.performClick()
        SignedIn.idleUntil("the orders label") { main.findViewById<View>(R.id.order_rb_forward) != null }
        main.findViewById<View>(R.id.order_rb_forward)!!.performClick()
        var row: View? = null
        SignedIn.idleUntil("the order rows") {
            // The list is laid out 4000 px tall on every poll, because rows arrive after the
            // orders load.
            val list = main.findViewById<RecyclerView>(R.id.order_forward_rv)?.let { laidOut(it, 4000) }
            // The row to tap is the one whose item_order_id reads exactly "O4001".
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_order_id)?.text == "O4001" }
            row != null
        }
        row!!.performClick()
        // The detail is built from the intent the main screen asked to start when the row was
        // tapped.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(main, OrderDetailActivity::class.java)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.order_detail_rv)!!
        SignedIn.idleUntil("the order's rows") { texts(laidOut(list, 20000)).contains("#O4001") }
        // its product, the customer and the total
        val shown = texts(list)
        // The row shows unit price × quantity, 18.00 × 2, and the total 36.00 in SGD.
        assertTrue(shown.toString(), shown.containsAll(listOf("House Blend Beans 250g", "18.00 × 2", "Mei Tan", "SGD36.00")))
    }

    @Test
    fun anOrderTheShopDoesNotHaveShowsTheFailedState() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // "O9999" is not among the shop's orders, so the detail's load has nothing to show.
        unnamed.RouteBuilder(host, "/activity/order/detail").putString("orderId", "O9999").putInt("orderType", 2).navigate()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(host, OrderDetailActivity::class.java)).setup().get()
        // The page's SimpleStateLayout is where the failed load shows.
        val state = detail.findViewById<com.eltator.baseui.view.SimpleStateLayout>(R.id.order_detail_ssl)!!
        // the back end answers that there is no such order: the page says the load failed
        SignedIn.idleUntil("the failed state") { state.viewState == com.eltator.baseui.view.SimpleStateLayout.STATE_EMPTY && state.currentStateView?.isShown == true }
    }

    @Test
    fun anOrderLinkInAPushOpensTheOrdersDetail() {
        SignedIn.enter()
        val app = RuntimeEnvironment.getApplication()
        // The push message has a title, the main screen as its path and a custom bundle. The
        // bundle's action2 is a deep link to order O4002 under the app's scheme, and storeId is
        // 2001.
        val push = Intent().putExtra(PushReceiver.EXTRA_TITLE, "Order paid")
            .putExtra(PushReceiver.EXTRA_PATH, "/activity/main")
            .putExtra(PushReceiver.EXTRA_CUSTOM, bundleOf("action2" to "${deepLinkScheme()}://order/detail/O4002", "storeId" to "2001"))
        // The receiver is called directly with the application context, as the system would
        // deliver the broadcast.
        PushSrvReceiver().onReceive(app, push)
        // The receiver asked the application to start the main screen, and that intent builds it
        // here.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var opened: Intent? = null
        SignedIn.idleUntil("the order's page") {
            // The main screen's recorded starts are drained until one targets OrderDetailActivity.
            // Starts for other screens are taken off the queue and dropped, and the sequence ends
            // at null.
            opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == OrderDetailActivity::class.java.name }
            opened != null
        }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, opened).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.order_detail_rv)!!
        SignedIn.idleUntil("the order's rows") { texts(laidOut(list, 20000)).contains("#O4002") }
    }
}
