package com.eltator.order.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import unnamed.OrderDetailRefreshHandler
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class OrderDetailActionsTest {
    @After fun signOut() = SignedIn.signOut()

    /** The detail of [orderId] as the order list opens it, once its rows are drawn. */
    private fun openDetail(orderId: String): OrderDetailActivity {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/order/detail").putString("orderId", orderId).putInt("orderType", 2).navigate()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(host, OrderDetailActivity::class.java)).setup().get()
        SignedIn.idleUntil("the order's rows") { texts(list(detail)).contains("#$orderId") }
        return detail
    }

    private fun list(detail: OrderDetailActivity): RecyclerView = detail.findViewById<RecyclerView>(R.id.order_detail_rv)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialog(detail: OrderDetailActivity, tag: String): View {
        var shown: View? = null
        SignedIn.idleUntil(tag) { shown = (detail.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view; shown != null }
        return shown!!
    }

    @Test
    fun aStateChosenFromMoreIsStoredAndShown() {
        val detail = openDetail("O4002")
        detail.findViewById<View>(R.id.order_detail_more_tv)!!.performClick()
        val canceled = detail.getString(R.string.Order_Canceled)
        val rows = dialog(detail, "OrderStateDialog")
        fun find(v: View): TextView? = if (v is TextView && v.text == canceled) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(rows)!!.performClick()
        // the order is fetched again after the change: the head shows the state the back end stored
        SignedIn.idleUntil("the canceled state") { texts(list(detail)).contains(canceled) }
    }

    @Test
    fun anAddedRemarkIsStoredAndShown() {
        val detail = openDetail("O4001")
        detail.findViewById<View>(R.id.order_detail_remark_add_btn)!!.performClick()
        val editor = dialog(detail, "OrderRemarkDialog")
        editor.findViewById<EditText>(R.id.order_dialog_order_remark_et)!!.setText("Gift wrap please")
        editor.findViewById<View>(R.id.tv_complete)!!.performClick()
        SignedIn.idleUntil("the new remark") { texts(list(detail)).contains("Gift wrap please") }
    }

    @Test
    fun aRemarkIsCutAtFiftyCharactersAndTheCounterSaysSo() {
        val detail = openDetail("O4002")
        detail.findViewById<View>(R.id.order_detail_remark_add_btn)!!.performClick()
        val editor = dialog(detail, "OrderRemarkDialog")
        val field = editor.findViewById<EditText>(R.id.order_dialog_order_remark_et)!!
        field.setText("x".repeat(60))
        assertEquals(50, field.text.length)
        assertTrue(editor.findViewById<TextView>(R.id.order_dialog_order_remark_title)!!.text.endsWith("（50/50）"))
    }

    @Test
    fun aFulfilmentRequestIsSentFromTheDetail() {
        val detail = openDetail("O4001")
        val request = detail.getString(R.string.order_mcf_btn_requestship)
        // the action ignores taps within 800 ms of the last (from boot, on the test clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list(detail).findViewById<TextView>(R.id.order_detail_fulfillment_action_button)!!.also { assertEquals(request, it.text.toString()) }.performClick()
        val page = Robolectric.buildActivity(OrderFulfillmentRequestActivity::class.java, started(detail, OrderFulfillmentRequestActivity::class.java)).setup().get()
        val items = page.findViewById<RecyclerView>(R.id.order_fulfillment_request_rv)!!
        SignedIn.idleUntil("the items to ship") {
            items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            items.layout(0, 0, 1080, 8000)
            texts(items).contains("House Blend Beans 250g")
        }
        val submit = page.findViewById<View>(R.id.order_fulfillment_request_submit_btn)!!
        submit.performClick()
        SignedIn.idleUntil("the request sent") { !submit.isEnabled }
        // pulled to refresh, the order offers to cancel the request instead
        OrderDetailRefreshHandler(detail).onRefresh()
        val cancel = detail.getString(R.string.order_mcf_btn_requestship_cancel)
        SignedIn.idleUntil("the cancel action") { texts(list(detail)).contains(cancel) }
        assertFalse(texts(list(detail)).contains(request))
    }
}
