/*
 * Checks paging in a group's customer list. It opens the customer-management route and picks a
 * group by name. It expects a first page of PAGE_SIZE rows, newest first. It then scrolls the
 * NestedScrollView to its end and expects the one remaining match to be appended.
 */
package com.eltator.customer.ui

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.rowWith
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.texts
import com.eltator.customer.ui.vm.CustomerGroupDetailVm
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class CustomerGroupDetailActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun aGroupListsItsMatchingCustomersNewestFirstAndScrollingToTheEndLoadsTheNextPage() {
        SignedIn.enter("lantern-books")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/customer/manage")
        val groups = Robolectric.buildActivity(CustomerGroupActivity::class.java, started(host, CustomerGroupActivity::class.java)).setup().get()
        val list = groups.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits for both group rows to be bound before looking one up by name.
        SignedIn.idleUntil("the groups") { list.childCount == 2 }
        rowWith(list, R.id.tv_group_name, "Kuala Lumpur").performClick()

        val detail = Robolectric.buildActivity(CustomerGroupDetailActivity::class.java, started(groups, CustomerGroupDetailActivity::class.java)).setup().get()
        val customers = detail.findViewById<RecyclerView>(R.id.recycler_view)!!
        SignedIn.idleUntil("the first page") { customers.childCount == CustomerGroupDetailVm.PAGE_SIZE }
        // Twenty names, Reader 21 down to Reader 02, newest first; the wait above ties this count
        // to PAGE_SIZE.
        assertEquals((21 downTo 2).map { "Reader %02d".format(it) }, texts(customers, R.id.tv_customer_name))

        val scroll = detail.findViewById<NestedScrollView>(R.id.nested_scroll_view)!!
        // Scrolling by the content's full height brings the view to its bottom, which is what asks
        // for the next page here.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // the group's condition ("Kuala") leaves the shop's other customer out
        SignedIn.idleUntil("the second page") { customers.childCount == 21 }
        // With 21 rows, the last is Reader 01, the oldest match.
        assertEquals("Reader 01", texts(customers, R.id.tv_customer_name).last())
    }
}
