/*
 * Drives editing a stored discount end to end under Robolectric. Each test seeds one discount
 * JsonObject into the signed-in fake server's "discounts" data. editForm then opens the discount's
 * detail, waits for it to load, taps Edit, and builds the form from the intent the detail started.
 * The tests change form views and tap the save view tv_right once it is enabled. They then read
 * the same seeded object, which the assertions expect the save to have changed. A finally block
 * removes each seed.
 */
package com.eltator.discount.ui.edit

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.ui.detail.DiscountDetailActivity
import com.eltator.discount.ui.detail.DiscountDetailFragment
import com.eltator.discount.ui.edit.auto.AutoDiscountEditActivity
import com.eltator.testing.SignedIn
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Editing a stored discount (a code, an automatic one) from its detail's Edit button. */
@RunWith(RobolectricTestRunner::class)
class DiscountUpdateTest {
    /**
     * JUnit runs this even when a test fails, so every test starts signed out.
     */
    @After fun signOut() = SignedIn.signOut()

    /** The edit form [form] that the Edit button of the stored discount [id]'s detail opens. */
    private fun <T : FragmentActivity> editForm(id: String, category: DiscountCategoryType, form: Class<T>): T {
        // The seeded id and its category travel to the detail activity as the discount_id and
        // discount_category extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity::class.java)
            .putExtra("discount_id", id).putExtra("discount_category", category)
        // setup() moves the detail through create, start and resume, so its fragment is attached
        // before the lookup below.
        val detail = Robolectric.buildActivity(DiscountDetailActivity::class.java, intent).setup().get()
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<DiscountDetailFragment>().single()
        // Edit is tapped only once the fragment's view model reports CONTENT, so the click acts on
        // a detail that has loaded the seeded discount.
        SignedIn.idleUntil("the detail") { fragment.viewModel.uiState.value == UiState.CONTENT }
        fragment.editText.performClick()
        // nextStartedActivity takes the intent the Edit tap started, so the form gets the detail's
        // extras. The activity class still comes from the caller's form argument.
        return Robolectric.buildActivity(form, shadowOf(detail).nextStartedActivity).setup().get()
    }

    /**
     * Seeds a discount code (activityCategory 1, code EDIT5) and changes only its title. The save
     * must change the title and keep the code.
     */
    @Test
    fun editingACodesTitleStoresIt() {
        val server = SignedIn.enter()
        val stored = JsonParser.parseString("""{"activitySeq":"D6060","shopId":"2001","applyType":1,"activityCategory":1,
            "defaultActivityName":"Edit me","promotionCodes":"EDIT5","promotionCodeCount":1,"benefitType":2,"activityStatus":1,
            "startTime":1733011200000,"createTime":1700000000000,"effectScopeType":0,"targetUserType":0,
            "benefitConditions":[{"sequenceNumber":1,"benefit":{"offPercent":5}}]}""").asJsonObject
        server.data.add("discounts", stored)
        try {
            val edit = editForm("D6060", DiscountCategoryType.DISCOUNT_CODE, DiscountEditActivity::class.java)
            var title: EditText? = null
            // The lookup repeats inside the wait, so a view that appears late is still found.
            // Waiting for the stored name means the form has filled the field before the new title
            // is typed over it.
            SignedIn.idleUntil("the loaded form") { title = edit.findViewById(R.id.discountTitleEdt); title?.text?.toString() == "Edit me" }
            title!!.setText("Edited ten")
            val save = edit.findViewById<View>(R.id.tv_right)!!
            SignedIn.idleUntil("save enabled") { save.isEnabled }
            // the save button ignores taps within its cool-down from the clock's start
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            save.performClick()
            SignedIn.idleUntil("the saved form closes") { edit.isFinishing }
            assertEquals("Edited ten", stored["defaultActivityName"].asString)
            assertEquals("EDIT5", stored["promotionCodes"].asString)
        } finally {
            // Runs even when an assertion fails, so no later test finds this seed.
            server.data.remove("discounts", stored)
        }
    }

    /**
     * Seeds an automatic discount with an endTime and one spend-threshold tier, then turns on the
     * form's switchView and saves. The stored endTime must be gone and the title kept.
     */
    @Test
    fun makingAnAutomaticDiscountEndlessStoresIt() {
        val server = SignedIn.enter()
        val stored = JsonParser.parseString("""{"activitySeq":"D6160","shopId":"2001","applyType":0,"activityCategory":0,
            "defaultActivityName":"Spend and save","benefitType":2,"activityStatus":1,"startTime":1733011200000,
            "endTime":1893456000000,"createTime":1700000000000,"effectScopeType":0,"targetUserType":0,
            "benefitConditions":[{"sequenceNumber":1,"benefitEvent":{"type":0,"minThreshold":5000},"benefit":{"offPercent":10}}]}""").asJsonObject
        server.data.add("discounts", stored)
        try {
            val edit = editForm("D6160", DiscountCategoryType.AUTO_DISCOUNT, AutoDiscountEditActivity::class.java)
            var endless: CompoundButton? = null
            // also keeps each lookup in endless, null or not. The && lets the wait end only once
            // the switch is found.
            SignedIn.idleUntil("the loaded form") {
                edit.findViewById<EditText>(R.id.discountTitleEdt)?.text?.toString() == "Spend and save" &&
                    edit.findViewById<CompoundButton>(R.id.switchView).also { endless = it } != null
            }
            assertTrue(endless!!.isShown)
            endless!!.performClick()
            // One click leaving the switch checked shows that it started off for a discount that
            // has an endTime.
            assertEquals(true, endless!!.isChecked)
            val save = edit.findViewById<View>(R.id.tv_right)!!
            SignedIn.idleUntil("save enabled") { save.isEnabled }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            save.performClick()
            SignedIn.idleUntil("the saved form closes") { edit.isFinishing }
            // has() is true even for a key that holds JSON null, so this requires the save to drop
            // endTime from the object entirely.
            assertFalse(stored.has("endTime"))
            assertEquals("Spend and save", stored["defaultActivityName"].asString)
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    /**
     * Seeds a code with activityStatus 2 whose end the form reports as passed. The end-time error
     * must show and save stay disabled until the switch inside timeFragment is turned on.
     */
    @Test
    fun anEndedCodesFormShowsThatItsEndHasPassedUntilItIsMadeEndless() {
        val server = SignedIn.enter()
        val stored = JsonParser.parseString("""{"activitySeq":"D6061","shopId":"2001","applyType":1,"activityCategory":1,
            "defaultActivityName":"Ended five","promotionCodes":"ENDED5","promotionCodeCount":1,"benefitType":2,"activityStatus":2,
            "startTime":1704067200000,"endTime":1706745600000,"createTime":1700000000000,"effectScopeType":0,"targetUserType":0,
            "benefitConditions":[{"sequenceNumber":1,"benefit":{"offPercent":5}}]}""").asJsonObject
        server.data.add("discounts", stored)
        try {
            val edit = editForm("D6061", DiscountCategoryType.DISCOUNT_CODE, DiscountEditActivity::class.java)
            var time: View? = null
            // The wait needs tv_end_time_error to exist inside timeFragment, but it stores
            // timeFragment itself in time. The error view is looked up from it afterwards.
            SignedIn.idleUntil("the loaded form") {
                edit.findViewById<EditText>(R.id.discountTitleEdt)?.text?.toString() == "Ended five" &&
                    edit.findViewById<View>(R.id.timeFragment)?.findViewById<View>(R.id.tv_end_time_error).also { time = edit.findViewById(R.id.timeFragment) } != null
            }
            val error = time!!.findViewById<TextView>(R.id.tv_end_time_error)!!
            val save = edit.findViewById<View>(R.id.tv_right)!!
            SignedIn.idleUntil("save disabled") { !save.isEnabled }
            assertTrue(error.isShown)
            assertEquals(edit.getString(R.string.discount_end_time_small_than_now), error.text.toString())

            // After this click, the checks below require save to enable and the error to hide.
            time!!.findViewById<CompoundButton>(R.id.switchView)!!.performClick()
            SignedIn.idleUntil("save enabled") { save.isEnabled }
            assertFalse(error.isShown)
        } finally {
            server.data.remove("discounts", stored)
        }
    }
}
