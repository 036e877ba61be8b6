/*
 * Opens DiscountDetailActivity with the intent a list row sends and drives its more-actions sheet
 * against the fake server. Each test stores its own discount as a JsonObject in server.data. Later
 * assertions read fields of that same object, so they pass only if the server's handling of an
 * action changes the stored object in place. The clash test removes its records in a finally
 * block.
 */
package com.eltator.discount.ui.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.common.ui.ConfirmDialog
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiscountDetailActivityTest {
    /**
     * Pairs with the SignedIn.enter call that opens each test.
     */
    @After fun signOut() = SignedIn.signOut()

    /**
     * Collects every TextView's text under v depth first, in child order. Other views add nothing,
     * so assertions can search the whole screen without knowing its ids.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** Opens the more-actions sheet, taps [row] and confirms. */
    private fun act(activity: DiscountDetailActivity, fragment: DiscountDetailFragment, row: (DiscountMoreActDialog) -> View) {
        // The sheet and the confirm dialog are looked up in the activity's fragment manager, not
        // the fragment's child manager.
        fragment.moreButton.performClick()
        var sheet: DiscountMoreActDialog? = null
        SignedIn.idleUntil("the more sheet") { sheet = activity.supportFragmentManager.fragments.filterIsInstance<DiscountMoreActDialog>().firstOrNull(); sheet?.view != null }
        // The row lambda picks an entry from the sheet's binding, so each call chooses disable,
        // activate or delete.
        row(sheet!!).performClick()
        var confirm: ConfirmDialog? = null
        SignedIn.idleUntil("the confirm dialog") { confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull(); confirm?.view != null }
        // tv_right confirms the action. act returns without waiting for the result, so callers
        // wait on the view model or the activity.
        confirm!!.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
    }

    @Test
    fun detailShowsStatisticsAndItsActionsChangeTheDiscount() {
        val server = SignedIn.enter()
        // Statistics are stored as strings, including totalUesTimes "7", which the screen is
        // expected to show.
        val stored = JsonObject().apply {
            addProperty("activitySeq", "D6050"); addProperty("shopId", "2001"); addProperty("applyType", 1)
            addProperty("defaultActivityName", "Detail check"); addProperty("promotionCodes", "DETAIL7")
            addProperty("promotionCodeCount", 1); addProperty("benefitType", 1); addProperty("activityStatus", 1)
            addProperty("startTime", 1733011200000L); addProperty("createTime", 1700000000000L)
            addProperty("totalUesTimes", "7"); addProperty("totalDiscountAmount", "21.00"); addProperty("totalSalesAmount", "300.00")
        }
        server.data.add("discounts", stored)
        // what a list row's tap sends
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity::class.java)
            .putExtra("discount_id", "D6050").putExtra("discount_category", DiscountCategoryType.DISCOUNT_CODE)
        val activity = Robolectric.buildActivity(DiscountDetailActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DiscountDetailFragment>().single()
        SignedIn.idleUntil("the detail") { fragment.viewModel.uiState.value == UiState.CONTENT }
        // uiState can reach CONTENT before the rows bind, so a second wait looks for the code text
        // itself.
        SignedIn.idleUntil("the detail rows") { texts(fragment.requireView()).contains("DETAIL7") }
        val shown = texts(fragment.requireView())
        // Passing shown.toString() as the message prints every text on screen when the check
        // fails.
        assertTrue(shown.toString(), shown.contains("Detail check") && shown.contains("7"))
        // the discounted and sales amounts as stored (21.00, 300.00), not a hundredth of them
        assertTrue(shown.toString(), shown.any { it.endsWith("21.00") } && shown.any { it.endsWith("300.00") })

        // Disabling must set activityStatus to 2 in both the view model and the stored record, and
        // the screen must then show the expired label.
        act(activity, fragment) { it.binding.clDisable }
        SignedIn.idleUntil("disabled") { fragment.viewModel.detailInfo.value?.activityStatus == 2 }
        assertEquals(2, stored["activityStatus"].asInt)
        assertTrue(texts(fragment.requireView()).contains(activity.getString(R.string.expired)))

        // Activating the same discount returns it to status 1.
        act(activity, fragment) { it.binding.clActive }
        SignedIn.idleUntil("enabled") { fragment.viewModel.detailInfo.value?.activityStatus == 1 }
        assertEquals(1, stored["activityStatus"].asInt)

        // Deleting finishes the activity, after which the record must be gone from shop 2001's
        // discounts.
        act(activity, fragment) { it.binding.clDelete }
        SignedIn.idleUntil("deleted") { activity.isFinishing }
        assertTrue(server.data.ofShop("discounts", "2001").none { it["activitySeq"].asString == "D6050" })
    }

    @Test
    fun activatingAnAutomaticDiscountOverAnothersTimeShowsTheClashRow() {
        val server = SignedIn.enter()
        // running is an active automatic discount with no endTime. ended is a stopped one (status
        // 2), and activating it is expected to be refused because of running.
        val running = JsonObject().apply {
            addProperty("activitySeq", "D6171"); addProperty("shopId", "2001"); addProperty("applyType", 0)
            addProperty("defaultActivityName", "Weekend deal"); addProperty("benefitType", 1); addProperty("activityStatus", 1)
            addProperty("startTime", 1733011200000L); addProperty("createTime", 1700000000000L)
        }
        val ended = JsonObject().apply {
            addProperty("activitySeq", "D6172"); addProperty("shopId", "2001"); addProperty("applyType", 0)
            addProperty("defaultActivityName", "Last weekend"); addProperty("benefitType", 2); addProperty("activityStatus", 2)
            addProperty("startTime", 1704067200000L); addProperty("endTime", 1706745600000L); addProperty("createTime", 1700000000000L)
        }
        server.data.add("discounts", running)
        server.data.add("discounts", ended)
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity::class.java)
                .putExtra("discount_id", "D6172").putExtra("discount_category", DiscountCategoryType.AUTO_DISCOUNT)
            val activity = Robolectric.buildActivity(DiscountDetailActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DiscountDetailFragment>().single()
            SignedIn.idleUntil("the detail") { fragment.viewModel.uiState.value == UiState.CONTENT }
            act(activity, fragment) { it.binding.clActive }
            var clash: TextView? = null
            // The clash row must be shown and must name the running discount.
            SignedIn.idleUntil("the clash row") { clash = activity.findViewById(R.id.tv_error_content); clash?.isShown == true }
            assertTrue(clash!!.text.toString(), clash!!.text.contains("Weekend deal"))
            // The stored status staying 2 shows the activation was refused, not applied.
            assertEquals(2, ended["activityStatus"].asInt)
        } finally {
            // Both records are removed even when an assertion fails, so other tests see only the
            // seeded discounts.
            server.data.remove("discounts", running)
            server.data.remove("discounts", ended)
        }
    }
}
