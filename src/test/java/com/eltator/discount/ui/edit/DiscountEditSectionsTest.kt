/*
 * Drives the code editor through its sections under Robolectric. Each test fills a new code's
 * form, opens a section's own screen from a row, acts on that screen and hands its result back to
 * the editor. It then checks the label the form shows, saves, and reads the stored discount from
 * the server's data. Every screen built through open is tracked in opened and torn down newest
 * first after each test, before sign-out. editOn carries a row's startActivityForResult request to
 * the built screen and back, and save waits out the save button's tap guard. laidOut and texts
 * find list rows by their visible text.
 */
package com.eltator.discount.ui.edit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.discount.ui.DiscountLimitActivity
import com.eltator.discount.ui.DiscountOverlayActivity
import com.eltator.discount.ui.DiscountSelectCountryActivity
import com.eltator.discount.ui.model.DiscountType
import com.eltator.common.ui.select.country.SelectCountryDialog
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.eltator.discount.ui.DiscountSelectCustomerActivity
import com.eltator.customer.api.select.SelectCustomerDialog
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.eltator.testing.SignedIn
import backend.StandInServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder
import unnamed.Router
import java.time.Duration
import com.eltator.discount.ui.DiscountSelectProductActivity
import com.eltator.product.api.select.SelectProductDialog
import org.robolectric.android.controller.ActivityController
import com.eltator.discount.ui.DiscountConditionActivity
import unnamed.MoneyFormatter
import com.eltator.discount.ui.DiscountFreeConditionActivity
import androidx.fragment.app.DialogFragment
import com.eltator.product.api.select.SelectProductSortationDialog
import com.eltator.discount.ui.detail.DiscountDetailActivity
import com.eltator.discount.ui.detail.DiscountDetailFragment
import com.eltator.discount.ui.DiscountSelectProductFragment
import com.eltator.discount.api.model.DiscountCategoryType

/** A new code's limit, overlay and country sections: each edited on its own screen, shown on the form and stored. */
@RunWith(RobolectricTestRunner::class)
class DiscountEditSectionsTest {
    /**
     * Holds every controller that open builds, in build order, so the teardown can destroy them in
     * reverse.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Builds and starts a screen; every screen a test builds is closed after it (left open, they measure text late). */
    private fun <A : Activity> open(controller: ActivityController<A>): A = controller.also { opened += it }.setup().get()

    /**
     * Destroys the newest screens first and skips any already destroyed. The looper is then idled,
     * so work posted during destroy runs before sign-out.
     */
    @After fun signOut() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.signOut()
    }

    /**
     * Set by openNewCode or by a test that builds the editor itself. editOn, name, save and module
     * all read it, so it must be set before any of them runs.
     */
    private lateinit var edit: DiscountEditActivity

    /** The code editor as the code list's add button opens it, filled with a title, a code and 10%. */
    private fun openNewCode(code: String) {
        // The host only records the editor's start; the editor is then built from the recorded
        // intent.
        val host = open(Robolectric.buildActivity(FragmentActivity::class.java))
        RouteBuilder(host, Router.ACTIVITY_DISCOUNT_EDIT).navigate()
        edit = open(Robolectric.buildActivity(DiscountEditActivity::class.java, shadowOf(host).nextStartedActivity))
        // Waits for both percentageEdit and allowDiscount, so the form's fields and section rows
        // exist before typing.
        SignedIn.idleUntil("the form") { edit.findViewById<View>(R.id.percentageEdit) != null && edit.findViewById<View>(R.id.allowDiscount) != null }
        edit.findViewById<EditText>(R.id.percentageEdit)!!.setText("10")
        name(code)
    }

    /**
     * Sets the title to "Sections " followed by the code, and sets the code itself. That
     * title-and-code pair is what save later finds the record by.
     */
    private fun name(code: String) {
        edit.findViewById<EditText>(R.id.discountTitleEdt)!!.setText("Sections $code")
        edit.findViewById<EditText>(R.id.discountCodeEdt)!!.setText(code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the rows' tap guard
        // Clears the starts recorded by earlier steps, so editOn's peek sees only the start its
        // own tap causes.
        while (shadowOf(edit).nextStartedActivity != null) Unit
    }

    /** Taps [row], runs the screen it opens through [act], and hands that screen's result back. */
    private fun <A : Activity> editOn(row: Int, screen: Class<A>, act: (A) -> Unit) = editOn(edit.findViewById(row)!!, screen, act)

    /**
     * The tap must start a screen for a result. The wait only peeks, so the request stays queued
     * for the next line to take.
     */
    private fun <A : Activity> editOn(row: View, screen: Class<A>, act: (A) -> Unit) {
        row.performClick()
        SignedIn.idleUntil("the section's screen") { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val request = shadowOf(edit).nextStartedActivityForResult
        // The section screen is built from the exact intent the editor sent, so it gets the
        // editor's extras.
        val screenOpened = open(Robolectric.buildActivity(screen, request.intent))
        act(screenOpened)
        // Back ends the screen. The assertion proves the screen finished, so its result code and
        // data are set.
        @Suppress("DEPRECATION") screenOpened.onBackPressed()
        assertEquals(true, screenOpened.isFinishing)
        // receiveResult finds the pending request by its intent and delivers the screen's result
        // code and data to the editor, as a real return would.
        shadowOf(edit).receiveResult(request.intent, shadowOf(screenOpened).resultCode, shadowOf(screenOpened).resultIntent)
    }

    /** Saves the form and returns the stored discount. */
    private fun save(server: StandInServer, code: String): JsonObject {
        // single also fails if two stored discounts share the code, so each test saves under its
        // own code.
        val save = edit.findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("save enabled") { save.isEnabled }
        // The clock moves two seconds, so the save button's tap guard has passed before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        save.performClick()
        SignedIn.idleUntil("the saved code") { edit.isFinishing }
        // A stored record without promotionCodes gives null here and is skipped, not thrown on.
        return server.data.ofShop("discounts", "2001").single { it["promotionCodes"]?.asString == code }
    }

    @Test
    fun aTotalUseLimitIsShownAndStored() {
        val server = SignedIn.enter()
        openNewCode("LIMIT50")
        // With the total switch on and 50 typed, the code is limited to 50 uses in all.
        editOn(R.id.limit, DiscountLimitActivity::class.java) {
            it.findViewById<CompoundButton>(R.id.totalSwitch)!!.isChecked = true
            it.findViewById<EditText>(R.id.totalEdit)!!.setText("50")
        }
        val label = edit.getString(R.string.discount_total_x_times, "50")
        // The expected label is built from the same string resource with "50", so a match shows
        // the limit came back through the result.
        SignedIn.idleUntil("the limit on the form") { edit.findViewById<TextView>(R.id.limitTypeTv)!!.text.toString() == label }
        val stored = save(server, "LIMIT50")
        try {
            // The typed total of 50 is stored as publishNum 50.
            assertEquals(50, stored["publishNum"].asInt)
        } finally {
            // Removed in finally, so a failed assertion still leaves no record behind in the
            // server's data.
            server.data.remove("discounts", stored)
        }
    }

    @Test
    fun theTimeFieldsNameTheShopsZone() {
        SignedIn.enter()
        openNewCode("ZONE10")
        val label = edit.findViewById<TextView>(R.id.startTimeZoneTv)!!.text.toString()
        // The label must begin with the custom-start text followed by "(UTC". The label itself is
        // passed as the failure message.
        assertTrue(label, label.startsWith(edit.getString(R.string.appLive_custom_start) + "(UTC"))
    }

    @Test
    fun aPickedStartIsShownAndStoredAsPicked() {
        val server = SignedIn.enter()
        openNewCode("XMAS10")
        // Tapping the start date adds the date-time picker fragment to the editor.
        edit.findViewById<View>(R.id.startDate)!!.performClick()
        var picker: com.eltator.common.ui.DateTimePickerFragment? = null
        SignedIn.idleUntil("the picker") { picker = edit.supportFragmentManager.fragments.filterIsInstance<com.eltator.common.ui.DateTimePickerFragment>().firstOrNull(); picker?.view != null }
        // Christmas next year, 23:30
        val year = unnamed.ServerTimeFormatter.getCurrentCalendar().get(java.util.Calendar.YEAR) + 1
        // Calendar months count from 0, so 11 is December and the date reads year-12-25.
        picker!!.binding.datePicker.updateDate(year, 11, 25)
        picker!!.binding.timePicker.hour = 23
        picker!!.binding.timePicker.minute = 30
        // Idled so the pickers' change handling runs before complete is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        picker!!.binding.tvComplete.performClick()
        SignedIn.idleUntil("the picked start") { edit.findViewById<TextView>(R.id.startDate)!!.text.toString() == "$year-12-25" }
        // 23:30 is shown in 12-hour form as "11:30 PM".
        assertEquals("11:30 PM", edit.findViewById<TextView>(R.id.startTime)!!.text.toString())
        val stored = save(server, "XMAS10")
        try {
            // The expected instant is built with the same fields in the zone of the calendar
            // ServerTimeFormatter returns. Milliseconds are zeroed because a fresh calendar still
            // carries the current ones.
            val picked = unnamed.ServerTimeFormatter.getCurrentCalendar().apply { set(year, 11, 25, 23, 30, 0); set(java.util.Calendar.MILLISECOND, 0) }
            // startTime is compared as epoch milliseconds, so equality means the picked wall time
            // was stored without a shift.
            assertEquals(picked.timeInMillis, stored["startTime"].asLong)
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    @Test
    fun combiningWithOrderDiscountsIsShownAndStored() {
        val server = SignedIn.enter()
        openNewCode("STACK10")
        editOn(R.id.allowDiscount, DiscountOverlayActivity::class.java) {
            // Inside the order section, turning on autoSwitch allows combining with order
            // discounts.
            it.findViewById<View>(R.id.overlay_order)!!.findViewById<CompoundButton>(R.id.autoSwitch)!!.isChecked = true
        }
        val label = edit.getString(R.string.discount_overlay_all_order)
        SignedIn.idleUntil("the overlay on the form") { edit.findViewById<TextView>(R.id.overlayTypeTv)!!.text.toString() == label }
        val stored = save(server, "STACK10")
        try {
            // Each entry of orderOverlayList is an object with a boolean overlay field.
            val order = stored["advancedOverlaySetting"].asJsonObject["orderOverlayList"].asJsonArray.map { it.asJsonObject }
            // isNotEmpty is needed because all is true for an empty list.
            assertEquals(true, order.isNotEmpty() && order.all { it["overlay"].asBoolean })
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    @Test
    fun freeShippingLimitedToAPickedCountryIsShownAndStored() {
        val server = SignedIn.enter()
        // what the code list's type sheet starts for free shipping
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountEditActivity::class.java).putExtra("discount_type", DiscountType.FREE_SHIPPING)
        // The editor is built straight from the discount_type extra, so the form opens as free
        // shipping with a country row.
        edit = open(Robolectric.buildActivity(DiscountEditActivity::class.java, intent))
        SignedIn.idleUntil("the form") { edit.findViewById<View>(R.id.discountCodeEdt) != null && edit.findViewById<View>(R.id.selectCountry) != null }
        name("SHIPAD")
        editOn(R.id.selectCountry, DiscountSelectCountryActivity::class.java) { picker ->
            val rows = picker.findViewById<RecyclerView>(R.id.countryRcy)!!
            SignedIn.idleUntil("the choices") { laidOut(rows).isNotEmpty() }
            // The clock advances a second before each tap on the picker's row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // laidOut lays the list out again on every call, so row 0 is read fresh before each
            // tap.
            laidOut(rows)[0].findViewById<View>(R.id.location)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // After the location option is chosen, selectLocationTv opens the country dialog.
            laidOut(rows)[0].findViewById<View>(R.id.selectLocationTv)!!.performClick()
            var dialog: SelectCountryDialog? = null
            SignedIn.idleUntil("the countries") {
                dialog = picker.supportFragmentManager.fragments.filterIsInstance<SelectCountryDialog>().firstOrNull()
                // Country rows match by substring, since a row's text may hold more than the
                // country name.
                dialog?.view?.findViewById<RecyclerView>(R.id.rcy)?.let { laidOut(it) }.orEmpty().any { row -> texts(row).any { "Andorra" in it } }
            }
            laidOut(dialog!!.requireView().findViewById(R.id.rcy)!!).first { row -> texts(row).any { "Andorra" in it } }.performClick()
            // doneTv confirms the pick; the wait below then needs the country to appear among the
            // picker's own rows.
            dialog!!.requireView().findViewById<View>(R.id.doneTv)!!.performClick()
            SignedIn.idleUntil("the picked country") { laidOut(rows).any { row -> texts(row).any { "Andorra" in it } } }
        }
        // With one picked country, the form label is the location string filled with 1.
        val label = edit.getString(R.string.discount_specify_x_location, 1)
        SignedIn.idleUntil("the country on the form") { edit.findViewById<TextView>(R.id.countryTypeTv)!!.text.toString() == label }
        // a minimum order amount with cents
        val country = module<DiscountCountryModule>().requireView()
        // The country module's switch turns on a minimum order amount, which amountEdit then
        // holds.
        SignedIn.tappable(country.findViewById<View>(R.id.switchView)!!).performClick()
        country.findViewById<EditText>(R.id.amountEdit)!!.setText("12.50")
        val stored = save(server, "SHIPAD")
        try {
            // The picked Andorra is stored as the single entry with country code "AD".
            assertEquals("AD", stored["freeShippingAreaCodeList"].asJsonArray.single().asJsonObject["countryCode"].asString)
            // The amount is stored in cents: 12.50 × 100 = 1250.
            assertEquals(1250L, stored["prerequisiteShippingPriceRange"].asLong)
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    /**
     * Collects the text of every TextView under v, depth first in child order. Other leaves add
     * nothing, and EditText contents count because EditText is a TextView.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * measure(0, 0) and a 1080×4000 layout make the RecyclerView bind rows now. Only the rows that
     * fit in that height are returned, in on-screen order.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        .let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    @Test
    fun aCodeForAPickedCustomerIsShownAndStored() {
        val server = SignedIn.enter()
        openNewCode("MEIONLY")
        // The customer section is a child fragment of one of the editor's fragments, and its root
        // view is the row tapped.
        val module = edit.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DiscountCustomerModule>().single()
        editOn(module.requireView(), DiscountSelectCustomerActivity::class.java) { picker ->
            val rows = picker.findViewById<RecyclerView>(R.id.productRcy)!!
            SignedIn.idleUntil("the choices") { laidOut(rows).isNotEmpty() }
            laidOut(rows)[0].findViewById<View>(R.id.customer)!!.performClick()
            // With the customer option chosen, addCustomerTv opens the shop's customer dialog.
            laidOut(rows)[0].findViewById<View>(R.id.addCustomerTv)!!.performClick()
            var dialog: SelectCustomerDialog? = null
            SignedIn.idleUntil("the shop's customers") {
                dialog = picker.supportFragmentManager.fragments.filterIsInstance<SelectCustomerDialog>().firstOrNull()
                // Unlike the country search, a customer row must hold the name as one exact text.
                dialog?.view?.findViewById<RecyclerView>(R.id.rcy)?.let { laidOut(it) }.orEmpty().any { row -> "Mei Tan" in texts(row) }
            }
            laidOut(dialog!!.requireView().findViewById(R.id.rcy)!!).first { row -> "Mei Tan" in texts(row) }.performClick()
            dialog!!.requireView().findViewById<View>(R.id.doneTv)!!.performClick()
            SignedIn.idleUntil("the picked customer") { laidOut(rows).any { row -> "Mei Tan" in texts(row) } }
        }
        val label = edit.getString(R.string.discount_designated_x_customer, 1)
        SignedIn.idleUntil("the customer on the form") { edit.findViewById<TextView>(R.id.customerTypeTv)!!.text.toString() == label }
        val stored = save(server, "MEIONLY")
        try {
            // The picked customer is stored as the only target, with memberId 3001.
            assertEquals("3001", stored["targetUserInfoList"].asJsonArray.single().asJsonObject["memberId"].asString)
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    @Test
    fun aCodeForAPickedProductIsShownAndStored() {
        val server = SignedIn.enter()
        openNewCode("BEANS10")
        val module = edit.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DiscountProductModule>().single()
        editOn(module.requireView(), DiscountSelectProductActivity::class.java) { picker ->
            pickProduct(picker, "Cold Brew Bottle")
        }
        val label = edit.getString(R.string.Order_Products, 1)
        SignedIn.idleUntil("the product on the form") { edit.findViewById<TextView>(R.id.productTypeTv)!!.text.toString() == label }
        val stored = save(server, "BEANS10")
        try {
            // The picked product is stored as the single scope entry, with spuSeq P1002.
            assertEquals("P1002", stored["effectScopeValueList"].asJsonArray.single().asJsonObject["spuSeq"].asString)
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    @Test
    fun aCodeForAPickedCollectionIsStoredAndShownOnItsDetail() {
        val server = SignedIn.enter()
        openNewCode("COLL10")
        // Using pick with the sortation tab and its select link chooses a collection rather than
        // products.
        editOn(module<DiscountProductModule>().requireView(), DiscountSelectProductActivity::class.java) { picker ->
            pick<SelectProductSortationDialog>(picker, "Coffee beans", R.id.sortation, R.id.selectProductSortation, R.id.selectProductSortationTv)
        }
        val label = edit.getString(R.string.discount_x_product_sortations, 1)
        SignedIn.idleUntil("the collection on the form") { edit.findViewById<TextView>(R.id.productTypeTv)!!.text.toString() == label }
        val stored = save(server, "COLL10")
        // A collection is stored in the scope under categoryId C7001, not spuSeq.
        assertEquals("C7001", stored["effectScopeValueList"].asJsonArray.single().asJsonObject["categoryId"].asString)
        // the code's detail, as its list row opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity::class.java)
            .putExtra("discount_id", stored["activitySeq"].asString).putExtra("discount_category", DiscountCategoryType.DISCOUNT_CODE)
        // The detail opens with the same extras a list row uses, keyed by the stored activitySeq.
        val detail = open(Robolectric.buildActivity(DiscountDetailActivity::class.java, intent))
        // The scope line uses the product-category string with "1", and texts searches the whole
        // window for it.
        val scope = edit.getString(R.string.n_product_category_fit, "1")
        SignedIn.idleUntil("the collection on the detail") { texts(detail.window.decorView).contains(scope) }
        // edited again from the detail: the picker reloads the chosen collection from the shop's collections
        detail.supportFragmentManager.fragments.filterIsInstance<DiscountDetailFragment>().single().editText.performClick()
        edit = open(Robolectric.buildActivity(DiscountEditActivity::class.java, shadowOf(detail).nextStartedActivity))
        SignedIn.idleUntil("the loaded form") { edit.findViewById<TextView>(R.id.productTypeTv)?.text?.toString() == label }
        editOn(module<DiscountProductModule>().requireView(), DiscountSelectProductActivity::class.java) { picker ->
            val chosen = (picker as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DiscountSelectProductFragment>().single()
            SignedIn.idleUntil("the reloaded collection") { chosen.viewModel.sortations.value?.singleOrNull()?.isFakeData == false }
            // defaultTitle must match the collection picked in the first edit.
            assertEquals("Coffee beans", chosen.viewModel.sortations.value!!.single().sortation!!.defaultTitle)
        }
    }

    @Test
    fun aMinimumPurchaseAmountIsShownAndStored() {
        val server = SignedIn.enter()
        openNewCode("MIN20")
        val module = edit.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DiscountConditionModule>().single()
        // valueTv inside the condition row holds the condition's summary and is read again after
        // the edit.
        val value = module.requireView().findViewById<View>(R.id.condition)!!.findViewById<TextView>(R.id.valueTv)!!
        editOn(module.requireView().findViewById<View>(R.id.condition)!!, DiscountConditionActivity::class.java) {
            // The amount option makes amountEdit the minimum purchase amount.
            it.findViewById<View>(R.id.amount)!!.performClick()
            it.findViewById<EditText>(R.id.amountEdit)!!.setText("20")
        }
        SignedIn.idleUntil("the condition on the form") { "20" in value.text.toString() }
        val stored = save(server, "MIN20")
        try {
            val event = stored["benefitConditions"].asJsonArray.single().asJsonObject["benefitEvent"].asJsonObject
            assertEquals(0, event["type"].asInt)
            // The expected text is rebuilt from the stored minThreshold through MoneyFormatter,
            // which ties the shown label to what was saved.
            assertEquals(edit.getString(R.string.need_buy_amount_fixed, MoneyFormatter.formatAmount(event["minThreshold"].asLong)), value.text.toString())
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    /** On the product picker: the "chosen products" tab, then [name] picked in the shop's products. */
    private fun pickProduct(picker: Activity, name: String) = pick<SelectProductDialog>(picker, name, R.id.product2, R.id.selectProduct, R.id.selectProductTv)

    /** On the product picker: the [tab], then [name] picked in the list its [select] link opens. */
    private inline fun <reified D : DialogFragment> pick(picker: Activity, name: String, tab: Int, choice: Int, select: Int) {
        val rows = picker.findViewById<RecyclerView>(R.id.productRcy)!!
        SignedIn.idleUntil("the choices") { laidOut(rows).isNotEmpty() }
        laidOut(rows)[0].findViewById<View>(tab)!!.performClick()
        // The select link is tapped only after the chosen tab shows its choice view on row 0.
        SignedIn.idleUntil("the tab's choice") { laidOut(rows)[0].findViewById<View>(choice)!!.isShown }
        laidOut(rows)[0].findViewById<View>(select)!!.performClick()
        var dialog: D? = null
        SignedIn.idleUntil("the shop's list") {
            dialog = (picker as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull()
            // Rows match when one of their texts equals name exactly.
            dialog?.view?.findViewById<RecyclerView>(R.id.rcy)?.let { laidOut(it) }.orEmpty().any { row -> name in texts(row) }
        }
        laidOut(dialog!!.requireView().findViewById(R.id.rcy)!!).first { row -> name in texts(row) }.performClick()
        dialog!!.requireView().findViewById<View>(R.id.doneTv)!!.performClick()
        // The picked item then appears in the picker's own rows.
        SignedIn.idleUntil("the picked product") { laidOut(rows).any { row -> name in texts(row) } }
    }

    /**
     * Exactly one fragment of type F must sit among the children of the editor's fragments; single
     * throws on none or on several.
     */
    private inline fun <reified F> module() = edit.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().single()

    @Test
    fun buyOneGetAnotherFreeIsStored() {
        val server = SignedIn.enter()
        // what the code list's type sheet starts for "buy X get Y"
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountEditActivity::class.java).putExtra("discount_type", DiscountType.BUY_X_FREE_Y)
        // BUY_X_FREE_Y opens a form with a buy section and a get section, whose modules are looked
        // up below.
        edit = open(Robolectric.buildActivity(DiscountEditActivity::class.java, intent))
        SignedIn.idleUntil("the form") { edit.findViewById<View>(R.id.discountCodeEdt) != null && edit.findViewById<View>(R.id.selectCondition) != null }
        name("BUY1GET1")
        // The buy section covers which product is bought and how many.
        val buys = module<DiscountConditionModule>().requireView()
        editOn(buys.findViewById<View>(R.id.product)!!, DiscountSelectProductActivity::class.java) { pickProduct(it, "Cold Brew Bottle") }
        editOn(buys.findViewById<View>(R.id.condition)!!, DiscountConditionActivity::class.java) {
            it.findViewById<View>(R.id.count)!!.performClick()
            // setNumber(1) asks for one bought item, which is stored as minThreshold 1.
            it.findViewById<com.eltator.common.view.NumberEditView>(R.id.numberEdit)!!.setNumber(1)
        }
        val gets = module<DiscountCustomerGetModule>().requireView()
        editOn(gets.findViewById<View>(R.id.selectProduct)!!, DiscountSelectProductActivity::class.java) { picker ->
            pickProduct(picker, "House Blend Beans 250g")
            // et_num on the got product's row sets the quantity given to 1.
            laidOut(picker.findViewById(R.id.productRcy)!!)[0].findViewById<EditText>(R.id.et_num)!!.setText("1")
        }
        // The free option gives the got item at no charge.
        editOn(gets.findViewById<View>(R.id.selectCondition)!!, DiscountFreeConditionActivity::class.java) { it.findViewById<View>(R.id.free)!!.performClick() }
        val stored = save(server, "BUY1GET1")
        try {
            // The scope holds only the bought product.
            assertEquals("P1002", stored["effectScopeValueList"].asJsonArray.single().asJsonObject["spuSeq"].asString)
            val condition = stored["benefitConditions"].asJsonArray.single().asJsonObject
            assertEquals(1, condition["benefitEvent"].asJsonObject["minThreshold"].asInt)
            // The got product's id P1001 is only checked to appear somewhere in the condition's
            // JSON, not at a fixed path.
            assertEquals(true, "P1001" in condition.toString())
        } finally {
            server.data.remove("discounts", stored)
        }
    }

    @Test
    fun buyOneGetAnotherAtAPercentOffIsStored() {
        val server = SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountEditActivity::class.java).putExtra("discount_type", DiscountType.BUY_X_FREE_Y)
        edit = open(Robolectric.buildActivity(DiscountEditActivity::class.java, intent))
        SignedIn.idleUntil("the form") { edit.findViewById<View>(R.id.discountCodeEdt) != null && edit.findViewById<View>(R.id.selectCondition) != null }
        name("BUY1HALF")
        val buys = module<DiscountConditionModule>().requireView()
        editOn(buys.findViewById<View>(R.id.product)!!, DiscountSelectProductActivity::class.java) { pickProduct(it, "Cold Brew Bottle") }
        editOn(buys.findViewById<View>(R.id.condition)!!, DiscountConditionActivity::class.java) {
            it.findViewById<View>(R.id.count)!!.performClick()
            it.findViewById<com.eltator.common.view.NumberEditView>(R.id.numberEdit)!!.setNumber(1)
        }
        val gets = module<DiscountCustomerGetModule>().requireView()
        editOn(gets.findViewById<View>(R.id.selectProduct)!!, DiscountSelectProductActivity::class.java) { picker ->
            pickProduct(picker, "House Blend Beans 250g")
            laidOut(picker.findViewById(R.id.productRcy)!!)[0].findViewById<EditText>(R.id.et_num)!!.setText("1")
        }
        // 50% off the item got
        editOn(gets.findViewById<View>(R.id.selectCondition)!!, DiscountFreeConditionActivity::class.java) {
            // The percentage option with 50 gives the got item half off.
            it.findViewById<View>(R.id.percentage)!!.performClick()
            it.findViewById<EditText>(R.id.percentageEdit)!!.setText("50")
        }
        val stored = save(server, "BUY1HALF")
        try {
            val condition = stored["benefitConditions"].asJsonArray.single().asJsonObject
            // offPercent 50 sits on the single condition's benefit.
            assertEquals(50, condition["benefit"].asJsonObject["offPercent"].asInt)
        } finally {
            server.data.remove("discounts", stored)
        }
    }
}
