package com.eltator.order.ui

import android.view.View
import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
class OrderDraftTest {
    @After fun signOut() = SignedIn.signOut()

    private fun draftList(fm: FragmentManager): RecyclerView? = fm.fragments.firstNotNullOfOrNull {
        if (it is OrderDraftMainFragment) it.view?.findViewById(R.id.order_forward_rv) else draftList(it.childFragmentManager)
    }

    private fun shownIds(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_order_id)?.text?.toString() }
    }

    @Test
    fun theDraftsTabListsTheShopsDraftsNewestFirst() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main screen") { main.findViewById<View>(R.id.rb_order) != null }
        main.findViewById<View>(R.id.rb_order)!!.performClick()
        SignedIn.idleUntil("the drafts label") { main.findViewById<View>(R.id.order_rb_draft)?.isShown == true }
        main.findViewById<View>(R.id.order_rb_draft)!!.performClick()
        var list: RecyclerView? = null
        SignedIn.idleUntil("the draft rows") {
            list = draftList(main.supportFragmentManager)
            list?.let { shownIds(it).size == 2 } == true
        }
        assertEquals(listOf("D6001", "D6002"), shownIds(list!!))
    }
}
