/*
 * Creates a single code end to end and checks it in three places: the editor form, the server's
 * stored data and the code list. The editor is reached by navigating its route from a plain host
 * activity, filled in, and saved once the save button is enabled and its cool-down has passed. The
 * stored record is matched by the id the editor hands to the detail screen it starts. A freshly
 * built code list must then show a row named from the title and code.
 */
package com.eltator.discount.ui.edit

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.discount.ui.DiscountListActivity
import com.eltator.discount.ui.detail.DiscountDetailActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BaseDiscountItem
import unnamed.MultiTypeAdapter
import unnamed.RouteBuilder
import unnamed.Router
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiscountCreateTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun savingANewCodeStoresItAndTheListShowsIt() {
        // enter returns the server whose data the saved discount is read back from at the end.
        val server = SignedIn.enter()
        // the code list's add button
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Under Robolectric a started activity is recorded, not launched. The editor is therefore
        // built from the intent the host recorded.
        RouteBuilder(host, Router.ACTIVITY_DISCOUNT_EDIT).navigate()
        val edit = Robolectric.buildActivity(DiscountEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits for both the percentage and code fields, so the form is inflated before any
        // typing.
        SignedIn.idleUntil("the form") { edit.findViewById<View>(R.id.percentageEdit) != null && edit.findViewById<View>(R.id.discountCodeEdt) != null }
        edit.findViewById<EditText>(R.id.discountTitleEdt)!!.setText("Autumn ten")
        edit.findViewById<EditText>(R.id.discountCodeEdt)!!.setText("AUTUMN10")
        edit.findViewById<EditText>(R.id.percentageEdit)!!.setText("10")
        val save = edit.findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("save enabled") { save.isEnabled }
        // the save button ignores taps within its cool-down from the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Drains every recorded start, so that the first nextStartedActivity after saving is the
        // one the save opens.
        while (shadowOf(edit).nextStartedActivity != null) Unit
        save.performClick()
        // The editor finishing is the sign that the save went through.
        SignedIn.idleUntil("the new discount's detail") { edit.isFinishing }
        val detail = shadowOf(edit).nextStartedActivity
        assertEquals(DiscountDetailActivity::class.java.name, detail.component?.className)
        // The detail intent's discount_id is matched against activitySeq, so the lookup finds the
        // record this save created. single fails on none or on several.
        val stored = server.data.ofShop("discounts", "2001").single { it["activitySeq"].asString == detail.getStringExtra("discount_id") }
        assertEquals("AUTUMN10", stored["promotionCodes"].asString)
        // The 10 typed into percentageEdit is stored as offPercent 10 on the first benefit
        // condition's benefit.
        assertEquals(10, stored["benefitConditions"].asJsonArray[0].asJsonObject["benefit"].asJsonObject["offPercent"].asInt)

        // back on the code list
        val list = Robolectric.buildActivity(DiscountListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DiscountListActivity::class.java)).setup().get()
        // The list's rows sit in the first adapter of the RecyclerView's ConcatAdapter, which is a
        // MultiTypeAdapter.
        val rows = (list.findViewById<RecyclerView>(R.id.discountsRcy)!!.adapter as ConcatAdapter).adapters[0] as MultiTypeAdapter
        SignedIn.idleUntil("the code list") { rows.items.isNotEmpty() }
        // A row's name joins title and code with " : ", so "Autumn ten" and "AUTUMN10" give
        // "Autumn ten : AUTUMN10".
        assertTrue(rows.items.filterIsInstance<BaseDiscountItem>().any { it.discountItemInfo.name == "Autumn ten : AUTUMN10" })
    }
}
