package com.eltator.product.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.product.productForm
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product editor (`/activity/create/product`, ProductVM.toCreateActivity): create and the title rule. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductEditTest {
    private val products = ShopProducts()

    @After fun signOut() = SignedIn.signOut()
    @After fun restore() = products.restore()

    /**
     * Set by open() so leaveWhileSaving can take the activity down to destroy; lateinit, so
     * reading it before open() throws.
     */
    private lateinit var screen: ActivityController<ProductEditActivity>

    private fun open(spuSeq: String? = null): ProductEditActivity {
        SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java)
        spuSeq?.let { intent.putExtra("EXTRA_SPU_SEQ", it) }
        val activity = Robolectric.buildActivity(ProductEditActivity::class.java, intent).also { screen = it }.setup().visible().get()
        // The form counts as ready once the title counter's text ends in "/255)"; for an existing
        // product the title must also already be filled.
        SignedIn.idleUntil("the product form") { title(activity)?.titleTv?.text?.endsWith("/255)") == true && (spuSeq == null || title(activity)!!.edit.text.isNotEmpty()) }
        return activity
    }

    private fun title(activity: Activity) = productForm(activity)?.findViewById<ProductInfoEditView>(R.id.product_title)

    private fun stored(title: String) = SignedIn.server().data.ofShop("products", "2001").filter { StandInData.str(it, "title") == title }

    @Test
    fun aFilledFormCreatesTheProduct() {
        val activity = open()
        title(activity)!!.edit.setText("Pour-over Kettle")
        productForm(activity)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("35.00")
        val confirm = activity.findViewById<View>(R.id.confirm_tv)!!
        SignedIn.idleUntil("confirm enabled") { confirm.isEnabled }
        confirm.performClick()
        SignedIn.idleUntil("the product stored") { stored("Pour-over Kettle").isNotEmpty() }
        // The stored price is compared as a string with the typed text.
        assertEquals("35.00", StandInData.str(stored("Pour-over Kettle").single(), "price"))
        SignedIn.idleUntil("the editor closed with its result") { activity.isFinishing }
        // The result code is read from the activity's shadow once it is finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun editingAProductSavesItsTitleAndPrice() {
        products.add("P1901", "Gooseneck Kettle", "30.00", 5)
        val activity = open("P1901")
        assertEquals("Gooseneck Kettle", title(activity)!!.edit.text.toString())
        // the stored price shows as its plain number, as a typed one does (its currency stands beside the box)
        assertEquals("30.00", productForm(activity)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.content)
        title(activity)!!.edit.setText("Gooseneck Kettle 1L")
        productForm(activity)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("32.50")
        activity.findViewById<View>(R.id.confirm_tv)!!.performClick()
        SignedIn.idleUntil("the edit stored") { stored("Gooseneck Kettle 1L").isNotEmpty() }
        assertEquals("32.50", StandInData.str(stored("Gooseneck Kettle 1L").single(), "price"))
    }

    @Test
    fun leavingTheEditorWhileItsSaveIsUnderwayShowsNoSaveFailure() {
        val activity = open("P1002")
        title(activity)!!.edit.setText("Cold Brew Bottle 1L")
        leaveWhileSaving(activity)
    }

    @Test
    fun leavingANewProductsEditorWhileItIsCreatedShowsNoFailure() {
        val activity = open()
        title(activity)!!.edit.setText("Drip Stand")
        productForm(activity)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("18.00")
        SignedIn.idleUntil("confirm enabled") { activity.findViewById<View>(R.id.confirm_tv)!!.isEnabled }
        leaveWhileSaving(activity)
    }

    /** Confirms [activity]'s form and leaves the editor while the back end holds the save's answer; no toast follows. */
    private fun leaveWhileSaving(activity: ProductEditActivity) {
        val server = SignedIn.server()
        synchronized(server.data) { // the back end holds the save's answer until the editor is gone
            activity.findViewById<View>(R.id.confirm_tv)!!.performClick()
            // Twenty rounds of 10 ms looper time plus 50 ms real sleep give background threads
            // real time to send the save while main-thread tasks keep running.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(50) }
            // The toast count is taken before leaving, so any toast shown during teardown would
            // raise it.
            val toasts = ShadowToast.shownToastCount()
            activity.finish()
            // Pause, stop and destroy through the controller so the editor goes through its full
            // teardown before the looper drains.
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(toasts, ShadowToast.shownToastCount())
        }
    }

    @Test
    fun theMoreMenusSaveEntryPutsTheProductInTheSavedState() {
        val activity = open("P1002")
        activity.findViewById<View>(R.id.more_iv)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.cl_save_product)!!.performClick()
        // The menu's save marks the stored product DRAFT, and the form then disables
        // shelves_switch.
        SignedIn.idleUntil("the product stored as saved") { StandInData.str(stored("Cold Brew Bottle").single(), "status") == "DRAFT" }
        SignedIn.idleUntil("the form in the saved state") { productForm(activity)?.findViewById<View>(R.id.shelves_switch)?.isEnabled == false }
        // Saving from the menu keeps the editor open, unlike confirm.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anEmptyTitleShowsItsMessageAndKeepsConfirmOff() {
        val activity = open()
        val title = title(activity)!!
        // Text is typed first and then replaced with blanks, so the warning comes from a change to
        // a blank title rather than from an untouched form.
        title.edit.setText("Kettle")
        title.edit.setText("   ")
        assertEquals(activity.getString(R.string.Product_PleaseEnterProductTitle), title.warnTv.text.toString())
        assertEquals(View.VISIBLE, title.warnTv.visibility)
        assertFalse(activity.findViewById<View>(R.id.confirm_tv)!!.isEnabled)
    }

    @Test
    fun theOriginRowOpensTheCountryPickerAndShowsThePickedCountry() {
        val activity = open()
        val origin = { productForm(activity)!!.findViewById<ProductPropertyView>(R.id.product_hs_country)!! }
        val select = origin().findViewById<View>(R.id.select_content)!!
        assertTrue(select.isShown)
        select.performClick()
        // The picker is looked for one level down, in the child fragment managers of the editor's
        // fragments.
        fun picker() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SelectProductCountryCodeDialog>().firstOrNull()?.view
        // At least three rows must be bound, because the second row (index 1) is picked.
        SignedIn.idleUntil("the country rows") { (picker()?.findViewById<RecyclerView>(R.id.selectList)?.childCount ?: 0) >= 3 }
        val row = picker()!!.findViewById<RecyclerView>(R.id.selectList)!!.getChildAt(1)
        val country = row.findViewById<TextView>(R.id.countryName)!!.text.toString()
        assertTrue(row.isShown && country.isNotBlank())
        row.performClick()
        SignedIn.idleUntil("the picker closed") { picker() == null }
        // The picked country's name is what the origin row's et_content shows afterwards.
        assertEquals(country, origin().findViewById<EditText>(R.id.et_content)!!.text.toString())
    }
}
