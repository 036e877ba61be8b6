package com.eltator.order.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RouteBuilder
import unnamed.findFragment

@RunWith(RobolectricTestRunner::class)
class BackwardOrderTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun theReturnsPageListsTheShopsReturnsNewestFirst() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = findFragment(RouteBuilder(host, "/fragment/order/backward")) as BackwardOrderFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.order_forward_rv)!!
        var ids = emptyList<String>()
        SignedIn.idleUntil("the return rows") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            ids = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_order_id)?.text?.toString() }
            ids.size == 2
        }
        assertEquals(listOf("R5001", "R5002"), ids)
    }
}
