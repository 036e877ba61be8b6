/*
 * Walks from the main screen's shop tab into customer groups and checks the group list and each
 * saved group's creation time. It then opens one group's members and re-sorts them oldest first
 * through the sort dialog. Each new screen is built from the intent the previous one recorded,
 * taken by the shared started() helper. List contents are read back from the RecyclerView's bound
 * children by texts() and rowWith(), which the other customer tests import.
 */
package com.eltator.customer.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import unnamed.ServiceLocator
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.shop.setting.ui.ShopFragment

@RunWith(RobolectricTestRunner::class)
class CustomerGroupActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun theGroupsRouteListsTheGroupsAndAGroupListsItsCustomersNewestFirst() {
        SignedIn.enter()
        // the shop tab's customer entry
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_store)!!.performClick()
        // Flattens the whole fragment tree depth first, so a ShopFragment nested under another
        // fragment's child manager is still found.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Null until the shop fragment and its view exist, which the wait below polls for.
        fun entry() = all(main.supportFragmentManager).filterIsInstance<ShopFragment>().firstOrNull()?.view?.findViewById<View>(R.id.customer_manage_entry)
        SignedIn.idleUntil("the customer entry") { entry()?.visibility == View.VISIBLE }
        entry()!!.performClick()
        SignedIn.idleUntil("the groups screen") { shadowOf(main).peekNextStartedActivity() != null }
        val groups = Robolectric.buildActivity(CustomerGroupActivity::class.java, started(main, CustomerGroupActivity::class.java)).setup().get()
        val list = groups.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Three rows: the all-customers entry plus the two saved groups.
        SignedIn.idleUntil("the groups") { list.childCount == 3 }
        assertEquals(listOf(groups.getString(R.string.customer_group_item_all), "VIP customers", "Email subscribers"), texts(list, R.id.tv_group_name))
        // the saved groups show when they were made (the seed's times, on the shop's clock)
        assertEquals(listOf("Create at 2024-11-27 08:00:00", "Create at 2024-11-28 08:00:00"), texts(list, R.id.tv_group_info).drop(1))

        rowWith(list, R.id.tv_group_name, "VIP customers").performClick()
        val detail = Robolectric.buildActivity(CustomerGroupDetailActivity::class.java, started(groups, CustomerGroupDetailActivity::class.java)).setup().get()
        val customers = detail.findViewById<RecyclerView>(R.id.recycler_view)!!
        SignedIn.idleUntil("the group's customers") { customers.childCount == 2 }
        assertEquals(listOf("Lena Koh", "Mei Tan"), texts(customers, R.id.tv_customer_name))

        SignedIn.tappable(detail.findViewById(R.id.tv_sort)!!).performClick()
        val sorts = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the sort by using its enum ordinal as the list position, so this holds only while
        // the dialog lists sorts in EnumCustomerSort's order.
        sorts.listView.performItemClick(null, EnumCustomerSort.EARLIEST_CREATE_TIME.ordinal, 0L)
        SignedIn.idleUntil("the oldest first") { texts(customers, R.id.tv_customer_name) == listOf("Mei Tan", "Lena Koh") }
    }

    companion object {
        /**
         * Drains the activity's recorded starts one by one until one targets the given class.
         * Earlier starts are consumed and dropped. When none match, the sequence ends on null and
         * first() throws NoSuchElementException.
         */
        fun started(from: Activity, target: Class<*>): Intent = generateSequence { shadowOf(from).nextStartedActivity }
            .first { it.component?.className == target.name }

        /**
         * Reads the given TextView from every bound child in layout order; a child without that
         * view fails the !!.
         */
        fun texts(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

        /**
         * Returns the first bound row whose view with that id shows exactly the text. Rows lacking
         * the view are skipped, and no match throws.
         */
        fun rowWith(list: RecyclerView, id: Int, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(id)?.text == text }
    }
}
