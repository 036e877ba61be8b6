/*
 * Drives a customer's edit flow end to end. A signed-in session opens the detail screen through a
 * route, and the title bar's more menu starts the edit screen for a result. A changed last name is
 * saved, then the test checks the server's stored record and the detail screen once the result
 * comes back. The detail activity is built from the intent the host recorded, and the edit
 * activity from the intent the detail recorded, so each screen runs under its own controller.
 */
package com.eltator.customer.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class CustomerEditActivityTest {
    /**
     * Runs after every test, so the next one starts signed out.
     */
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun anEditedNameIsStoredAndTheDetailShowsIt() {
        val server = SignedIn.enter("lantern-books")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3003").navigate()
        // started() takes the route's intent off the host's recorded starts, so the CUSTOMER_ID
        // extra reaches the detail screen.
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup().get()
        val name = detail.findViewById<TextView>(R.id.nameTv)!!
        SignedIn.idleUntil("the customer's name") { name.text.toString() == "Siti Rahman" }

        // the title bar's "more" icon, then its edit entry
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.findViewById<android.view.ViewGroup>(R.id.rightBtnContainer)!!.getChildAt(0).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()!!
        // Calls the popup's click listener directly with the item whose id is ACTION_EDIT, instead
        // of tapping a laid-out menu row.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(CustomerMoreButton.ACTION_EDIT))
        // Peeking leaves the request queued, so the next line can still take it with its intent.
        SignedIn.idleUntil("the edit screen") { shadowOf(detail).peekNextStartedActivityForResult() != null }
        val request = shadowOf(detail).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(CustomerEditActivity::class.java, request.intent).setup().get()

        // her Malaysian number shows with its own dial code
        SignedIn.idleUntil("the phone") { edit.findViewById<EditText>(R.id.phoneEdit)!!.text.toString() == "123333333" }
        assertEquals("+60", edit.findViewById<TextView>(R.id.phoneCountryTv)!!.text.toString())
        edit.findViewById<View>(R.id.lastName)!!.findViewById<EditText>(R.id.edit)!!.setText("Ismail")
        val save = edit.findViewById<TextView>(R.id.tv_right)!!
        SignedIn.idleUntil("the save button") { save.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        save.performClick()
        SignedIn.idleUntil("the saved customer") { edit.isFinishing }
        assertEquals("Ismail", server.data.ofShop("customers", "2002").single { it.get("id").asString == "3003" }.get("lastName").asString)

        // Hands RESULT_OK back to the detail screen for the same request; after that the test
        // expects the detail to show the new full name.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, null)
        SignedIn.idleUntil("the new name") { name.text.toString() == "Siti Ismail" }
    }
}
