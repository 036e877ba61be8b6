/*
 * Exercises creating automatic discounts, from the edit form through the tier screen to the fake
 * server. saveNew builds the form as the type sheet would, types a title and opens the tier screen
 * from the condition row. It fills the first tier, hands the tier screen's result back to the form
 * and taps save. The tests then wait for the form to close and find the stored discount by title
 * under shop 2001. Others cover a time clash with a seeded discount, the buy-X-get-Y product
 * picker and the duplicate-amount message on a second tier.
 */
package com.eltator.discount.ui.edit.auto

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.eltator.admin.R
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.ui.detail.DiscountDetailActivity
import com.eltator.discount.ui.DiscountSelectProductActivity
import com.eltator.discount.ui.edit.DiscountConditionModule
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.ui.model.DiscountType
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ItemLongClickState
import unnamed.PercentConditionView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AutoDiscountCreateTest {
    @After fun signOut() = SignedIn.signOut()

    /** The new percentage discount's form as the type sheet starts it, titled [title], with a 10% off 50 tier, saved. */
    private fun saveNew(title: String): AutoDiscountEditActivity = saveNew(title, DiscountType.PERCENTAGE) { row ->
        (row as PercentConditionView).binding.run { priceView.setText("50"); percentView.setText("10") }
    }

    /** The new discount of [type] as the type sheet starts it, titled [title], its first tier row filled by [fill], saved. */
    private fun saveNew(title: String, type: DiscountType, fill: (View) -> Unit): AutoDiscountEditActivity {
        // what the type sheet of the automatic-discount list starts for [type]
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoDiscountEditActivity::class.java)
            .putExtra("discount_type", type)
        // No discount id is passed, unlike the edit tests, so the form starts without a stored
        // discount.
        val edit = Robolectric.buildActivity(AutoDiscountEditActivity::class.java, intent).setup().get()
        // Both views must exist before typing, since the wait allows them to appear after the form
        // is set up.
        SignedIn.idleUntil("the form") { edit.findViewById<View>(R.id.discountTitleEdt) != null && edit.findViewById<View>(R.id.discountCondition) != null }
        edit.findViewById<EditText>(R.id.discountTitleEdt)!!.setText(title)

        // the condition row opens the tier screen
        val condition = edit.findViewById<View>(R.id.discountCondition)!!
        // Clicked only once shown and laid out with a size, the same test the save view gets
        // below.
        SignedIn.idleUntil("the condition row shown with a size") { condition.isShown && condition.width > 0 && condition.height > 0 }
        condition.performClick()
        // The peek leaves the request queued, and the next line pops it so its intent can be
        // reused.
        SignedIn.idleUntil("the tier screen") { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val request = shadowOf(edit).nextStartedActivityForResult
        // Built from the very intent the form started, so the tier screen gets the form's extras
        // and request.
        val tiers = Robolectric.buildActivity(AutoDiscountConditionActivity::class.java, request.intent).setup().get()
        var row: View? = null
        SignedIn.idleUntil("a tier row") { row = tiers.findViewById<android.view.ViewGroup>(R.id.ll_sub_condition)?.getChildAt(0); row != null }
        fill(row!!)
        tiers.findViewById<View>(R.id.iv_left)!!.performClick()
        assertEquals(true, tiers.isFinishing)
        // Robolectric does not carry results between separately built activities. The tier
        // screen's result is handed to the form by hand, with RESULT_OK and the original request
        // intent.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(tiers).resultIntent)

        val save = edit.findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("save enabled") { save.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Drains every queued start so that, after the save, nextStartedActivity yields the
        // activity opened by the save and not an earlier one.
        while (shadowOf(edit).nextStartedActivity != null) Unit
        // the save button as a person finds it: shown, with a size to tap
        SignedIn.idleUntil("save shown with a size") { save.isShown && save.width > 0 && save.height > 0 }
        save.performClick()
        // Returns right after the tap. Callers choose whether to wait for the form to close or for
        // an error.
        return edit
    }

    @Test
    fun savingANewAutomaticDiscountStoresItsTierAndOpensItsDetail() {
        val server = SignedIn.enter()
        val edit = saveNew("Spend fifty")
        SignedIn.idleUntil("the saved form closes") { edit.isFinishing }
        // single fails if the save stored no discount with this title, or more than one.
        val stored = server.data.ofShop("discounts", "2001").single { it["defaultActivityName"].asString == "Spend fifty" }
        try {
            // the new discount's detail opens
            val detail = shadowOf(edit).nextStartedActivity
            assertEquals(DiscountDetailActivity::class.java.name, detail.component?.className)
            // The detail gets the activitySeq the server assigned, so the expected id is read from
            // the stored object.
            assertEquals(stored["activitySeq"].asString, detail.getStringExtra("discount_id"))
            assertEquals(DiscountCategoryType.AUTO_DISCOUNT, detail.getSerializableExtra("discount_category"))
            // Automatic discounts carry applyType 0, as in the seeds of these tests, while the
            // seeded codes carry 1.
            assertEquals(0, stored["applyType"].asInt)
            val tier = stored["benefitConditions"].asJsonArray.single().asJsonObject
            // The 10 typed into percentView is stored as offPercent 10.
            assertEquals(10, tier["benefit"].asJsonObject["offPercent"].asInt)
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    @Test
    fun savingAFixedAmountOffBelowItsSpendStoresTheTier() {
        val server = SignedIn.enter()
        // spend 50, get 10 off
        val edit = saveNew("Ten off fifty", DiscountType.FIXED_AMOUNT) { row ->
            (row as ItemLongClickState).binding.run { priceViewCondition.setText("50"); priceView.setText("10") }
        }
        SignedIn.idleUntil("the saved form closes") { edit.isFinishing }
        val stored = server.data.ofShop("discounts", "2001").single { it["defaultActivityName"].asString == "Ten off fifty" }
        try {
            val tier = stored["benefitConditions"].asJsonArray.single().asJsonObject
            // Only the relation is checked: the threshold must exceed the benefit amount, with no
            // exact numbers. So a scaling applied to both on save leaves the test valid. The
            // tier's JSON is the failure message.
            assertTrue(tier.toString(), tier["benefitEvent"].asJsonObject["minThreshold"].asLong > tier["benefit"].asJsonObject["benefitAmount"].asLong)
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    @Test
    fun savingOneOverAnotherAutomaticDiscountsTimeShowsTheClashAndStoresNothing() {
        val server = SignedIn.enter()
        // A seeded automatic discount in shop 2001 with a start and no end. Saving the new one
        // must clash with it.
        val other = JsonParser.parseString("""{"activitySeq":"D6170","shopId":"2001","applyType":0,"defaultActivityName":"Weekend deal",
            "benefitType":1,"activityStatus":1,"startTime":1733011200000,"createTime":1700000000000}""").asJsonObject
        server.data.add("discounts", other)
        try {
            val edit = saveNew("Spend sixty")
            var clash: TextView? = null
            SignedIn.idleUntil("the clash") { clash = edit.findViewById(R.id.tv_error_content); clash?.isShown == true }
            assertTrue(clash!!.text.toString(), clash!!.text.contains("Weekend deal"))
            // The form stays open, and the next check finds no stored discount with the new title.
            assertFalse(edit.isFinishing)
            assertTrue(server.data.ofShop("discounts", "2001").none { it["defaultActivityName"].asString == "Spend sixty" })
        } finally {
            server.data.remove("discounts", other)
        }
    }

    @Test
    fun aNewBuyXGetYDiscountsProductPickerTakesChoices() {
        SignedIn.enter()
        // what the type sheet of the automatic-discount list starts for buy X get Y
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoDiscountEditActivity::class.java)
            .putExtra("discount_type", DiscountType.BUY_X_FREE_Y)
        val edit = Robolectric.buildActivity(AutoDiscountEditActivity::class.java, intent).setup().get()
        var buys: View? = null
        SignedIn.idleUntil("the buy row") {
            // The buy row sits in a DiscountConditionModule that is a child fragment of one of the
            // form's fragments. The search therefore flattens each fragment's children.
            buys = edit.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DiscountConditionModule>().firstOrNull()?.view?.findViewById(R.id.product)
            buys?.isShown == true && buys!!.width > 0
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the tap guard
        SignedIn.tappable(buys!!).performClick()
        SignedIn.idleUntil("the picker") { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val picker = Robolectric.buildActivity(DiscountSelectProductActivity::class.java, shadowOf(edit).nextStartedActivityForResult.intent).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.productRcy)!!
        // A RecyclerView creates rows only during layout, so each check forces a measure and a
        // 1080 by 4000 layout pass until rows exist.
        SignedIn.idleUntil("the choices") { rows.apply { measure(0, 0); layout(0, 0, 1080, 4000) }.childCount > 0 }
        // nothing is edited yet: no mask over the header's choices
        assertFalse(rows.getChildAt(0).findViewById<View>(R.id.view_mask)!!.isShown)
    }

    @Test
    fun aSecondTierOfTheSameAmountShowsItsMessage() {
        SignedIn.enter()
        // the tier screen as the editor's condition row starts it for a new percentage discount
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoDiscountConditionActivity::class.java)
            .putExtra("discount_type", DiscountType.PERCENTAGE).putExtra("discount_condition", 0)
            .putExtra("auto_is_first_edit_condition", true).putExtra("auto_discount_create", true)
        val tiers = Robolectric.buildActivity(AutoDiscountConditionActivity::class.java, intent).setup().get()
        val rows = tiers.findViewById<android.view.ViewGroup>(R.id.ll_sub_condition)!!
        SignedIn.idleUntil("a tier row") { rows.childCount == 1 }
        (rows.getChildAt(0) as PercentConditionView).binding.run { priceView.setText("50"); percentView.setText("10") }
        tiers.findViewById<View>(R.id.add_condition_level)!!.performClick()
        val second = rows.getChildAt(1) as PercentConditionView
        second.binding.priceView.setText("50")
        // The error shows as soon as the second row's amount equals the first's 50. No save or
        // back tap is needed.
        assertEquals(View.VISIBLE, second.binding.tvError.visibility)
        assertEquals(tiers.getString(R.string.auto_discount_condition_error_same), second.binding.tvError.text.toString())
    }
}
