package com.eltator.customer.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import androidx.recyclerview.widget.RecyclerView
import com.eltator.common.ui.CountrySelectDialog
import com.eltator.common.ui.address.CommonAddressFragment
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.time.Duration
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class CustomerAddressEditActivityTest {
    @After fun signOut() = SignedIn.signOut()

    private lateinit var detail: CustomerDetailActivity
    private lateinit var request: ShadowActivity.IntentForResult

    /** Arjun Nair's detail (from its route) and the address editor its add button opens. */
    private fun openAddressEditor(): CustomerAddressEditActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3002").navigate()
        detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup().get()
        // the empty panel shows before the load too: wait for the loaded panel, whose add button has its listener
        SignedIn.idleUntil("the loaded empty address panel") {
            detail.findViewById<View>(R.id.addAddressTv)?.hasOnClickListeners() == true &&
                detail.findViewById<View>(R.id.tv_no_address)?.visibility == View.VISIBLE
        }
        SignedIn.tappable(detail.findViewById(R.id.addAddressTv)!!).performClick()
        SignedIn.idleUntil("the address editor") { shadowOf(detail).peekNextStartedActivityForResult() != null }
        request = shadowOf(detail).nextStartedActivityForResult
        return Robolectric.buildActivity(CustomerAddressEditActivity::class.java, request.intent).setup().get()
    }

    @Test
    fun anAddedAddressIsStoredAndShownOnTheCustomer() {
        val server = SignedIn.enter()
        val customer = server.data.ofShop("customers", "2001").single { it.get("id").asString == "3002" }
        try {
            val edit = openAddressEditor()
            SignedIn.idleUntil("the address form") { edit.findViewById<LinearLayout>(R.id.contentLayout)?.childCount == 6 }
            val rows = edit.findViewById<LinearLayout>(R.id.contentLayout)!!
            val values = mapOf("lastName" to "Li", "firstName" to "Wei", "mobile" to "13800000000", "address1" to "1 Bund Rd", "postcode" to "200000")
            for (i in 0 until rows.childCount) {
                val row = rows.getChildAt(i)
                values[CommonAddressFragment.getPropTag(row).propKey]?.let { CommonAddressFragment.getValueView(row)!!.text = it }
            }
            SignedIn.idleUntil("the save button") { edit.findViewById<TextView>(R.id.tv_right)?.isEnabled == true }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
            edit.findViewById<TextView>(R.id.tv_right)!!.performClick()
            SignedIn.idleUntil("the saved address") { edit.isFinishing }
            assertEquals("1 Bund Rd", customer.getAsJsonArray("addresses").single().asJsonObject.get("addr").asString)

            shadowOf(detail).receiveResult(request.intent, shadowOf(edit).resultCode, null)
            // the reload may put a new address section in place: read the view shown at each step
            SignedIn.idleUntil("the new address on the customer") {
                detail.findViewById<TextView>(R.id.tv_address)?.text?.contains("1 Bund Rd, 200000") == true
            }
        } finally {
            customer.remove("addresses")
        }
    }

    /** The form's value in the row of [key], once the row shows. */
    private fun field(edit: CustomerAddressEditActivity, key: String): TextView? = edit.findViewById<LinearLayout>(R.id.contentLayout)
        ?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { CommonAddressFragment.getPropTag(it).propKey == key } }
        ?.let { CommonAddressFragment.getValueView(it) }

    /** Taps the picker row of [key] and the entry [name] of the list it opens (searched for, as a person would). */
    private fun pick(edit: CustomerAddressEditActivity, key: String, name: String) {
        SignedIn.idleUntil("the $key row") { field(edit, key) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        field(edit, key)!!.performClick()
        var list: View? = null
        SignedIn.idleUntil("the $key list") { list = edit.supportFragmentManager.fragments.filterIsInstance<CountrySelectDialog>().firstOrNull()?.view; list != null }
        val rows = list!!.findViewById<RecyclerView>(R.id.rv)!!
        SignedIn.idleUntil("the $key list loaded") { (rows.adapter?.itemCount ?: 0) > 0 } // a search typed before is lost
        list!!.findViewById<EditText>(R.id.editText)!!.setText(name)
        fun row() = rows.apply { measure(0, 0); layout(0, 0, 1080, 2000) }
            .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.firstOrNull { it.findViewById<TextView>(R.id.tv1)?.text?.toString() == name }
        SignedIn.idleUntil("$name in the list") { row() != null }
        row()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPickedStateShowsItsNameAlone() {
        val server = SignedIn.enter()
        // a form with a state picker (the stand-in's forms have none): the United States', which no other test loads
        // (the app keeps a country's form once loaded)
        server.data.array("addressTemplates").add(JsonParser.parseString("""{"country": "US", "nameType": 0, "props": [
            {"propKey": "country", "priority": 1, "interactionType": 1, "display": true, "required": true, "displayOrder": 1, "title": "Country/region"},
            {"propKey": "province", "priority": 2, "interactionType": 1, "display": true, "required": true, "displayOrder": 2, "title": "State"}]}"""))
        val edit = openAddressEditor()
        pick(edit, "country", "United States")
        pick(edit, "province", "California")
        // the node's own name, with no localized name cached for it: not joined to its code ("CaliforniaCA")
        assertEquals("California", field(edit, "province")!!.text.toString())
    }
}
