/*
 * Checks the tier screen, AutoDiscountConditionActivity, on its own, started with the extras the
 * editor's condition row sends for a new discount. Tiers are the child rows of ll_sub_condition.
 * The tests add rows with add_condition_level, switch modes with the amount and count views and
 * toggle not_over. They then count rows or read the result intent that the back view iv_left sets.
 */
package com.eltator.discount.ui.edit.auto

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.eltator.admin.R
import com.eltator.discount.ui.model.DiscountType
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PercentConditionView

/** The tier screen's rules: at most ten tiers, each purchase mode keeps its own, "never over" keeps one. */
@RunWith(RobolectricTestRunner::class)
class AutoDiscountConditionRulesTest {
    @After fun signOut() = SignedIn.signOut()

    /** The tier screen as the editor's condition row starts it for a new discount of [type]. */
    private fun tiers(type: DiscountType): AutoDiscountConditionActivity {
        SignedIn.enter()
        // These extras are the ones the KDoc credits to the editor's condition row. Every test
        // then waits for the single starting row before acting.
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoDiscountConditionActivity::class.java)
            .putExtra("discount_type", type).putExtra("discount_condition", 0)
            .putExtra("auto_is_first_edit_condition", true).putExtra("auto_discount_create", true)
        return Robolectric.buildActivity(AutoDiscountConditionActivity::class.java, intent).setup().get()
    }

    /**
     * Looked up on each call rather than cached. !! fails fast if the layout has no row container.
     */
    private fun rows(activity: Activity) = activity.findViewById<ViewGroup>(R.id.ll_sub_condition)!!

    @Test
    fun atMostTenTiersAndEachModeKeepsItsOwn() {
        val screen = tiers(DiscountType.PERCENTAGE)
        SignedIn.idleUntil("a tier row") { rows(screen).childCount == 1 }
        (rows(screen).getChildAt(0) as PercentConditionView).binding.priceView.setText("50")
        // Twelve taps against a limit of ten: the two extra taps must add nothing, so the count
        // stays at 10.
        repeat(12) { screen.findViewById<View>(R.id.add_condition_level)!!.performClick() }
        assertEquals(10, rows(screen).childCount)
        // the item-count mode starts with one row of its own; back on amounts, the ten come back
        screen.findViewById<View>(R.id.count)!!.performClick()
        assertEquals(1, rows(screen).childCount)
        screen.findViewById<View>(R.id.amount)!!.performClick()
        assertEquals(10, rows(screen).childCount)
        // The typed 50 comes back as 50.00, so the amount rows survive the switch to count mode
        // and back, shown with two decimals.
        assertEquals("50.00", (rows(screen).getChildAt(0) as PercentConditionView).binding.priceView.text.toString())
    }

    @Test
    fun neverOverKeepsOneTierOfAFixedAmount() {
        val screen = tiers(DiscountType.FIXED_AMOUNT)
        SignedIn.idleUntil("a tier row") { rows(screen).childCount == 1 }
        screen.findViewById<View>(R.id.add_condition_level)!!.performClick()
        assertEquals(2, rows(screen).childCount)
        // isChecked is set directly, not clicked, so this relies on the screen reacting to the
        // checked change itself. It drops the second tier and hides the add button.
        screen.findViewById<CompoundButton>(R.id.not_over)!!.isChecked = true
        assertEquals(1, rows(screen).childCount)
        assertFalse(screen.findViewById<View>(R.id.add_condition_level)!!.isShown)
        screen.findViewById<View>(R.id.iv_left)!!.performClick()
        // Tapping the back view finishes the screen with a result intent. Its never-over flag is
        // read with false as the default, so a missing extra fails the test.
        assertEquals(true, shadowOf(screen).resultIntent.getBooleanExtra("auto_discount_condition_never_over", false))
    }

    @Test
    fun uncheckingNeverOverShowsTheTiersAgain() {
        val screen = tiers(DiscountType.FIXED_AMOUNT)
        SignedIn.idleUntil("a tier row") { rows(screen).childCount == 1 }
        screen.findViewById<View>(R.id.add_condition_level)!!.performClick()
        screen.findViewById<CompoundButton>(R.id.not_over)!!.isChecked = true
        // Unchecking must restore the second tier, so the screen keeps the tier that never-over
        // removed from view.
        screen.findViewById<CompoundButton>(R.id.not_over)!!.isChecked = false
        // both tiers, which the result carries, are on screen again
        assertEquals(2, rows(screen).childCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.add_condition_level)!!.visibility)
    }
}
