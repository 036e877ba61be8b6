/*
 * Drives the product editor under Robolectric to check which SKUs are saved for the options
 * entered on its options page. Each editor test signs in, seeds the shop's products with
 * ShopProducts, builds ProductEditActivity and fills the title and price. It then opens the
 * options page, lets a lambda fill the options and closes the page with its title bar. After
 * tapping confirm it polls the server's product store until the product titled by the test shows
 * the expected SKU count. The last test instead creates the product from MainActivity's product
 * list, reopens it from its row, adds a value and saves again. The products and controller fields
 * are set during a test and undone by putBack after it.
 */
package com.eltator.product.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.product.ShopProducts
import com.eltator.product.fillOption
import com.eltator.product.openProductList
import com.eltator.product.pickChannel
import com.eltator.product.productRows
import com.eltator.product.productForm
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.ui.view.ProductInfoEditView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Variants in the editor (ProductSkuAttributeFragment): an option's values, and every pair of two options' values, are saved as the product's SKUs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductVariantsTest {
    /**
     * Set by both saveWithOptions(title, ...) and the last test; putBack calls restore on it, and
     * the safe call skips it when a test failed before creating it.
     */
    private var products: ShopProducts? = null
    /**
     * Only saveWithOptions(title, ...) sets this, so putBack's pause, stop and destroy run just
     * for that editor, not for the activities the last test builds.
     */
    private var controller: ActivityController<ProductEditActivity>? = null

    /**
     * Runs after every test, failed ones included: the activity is torn down first, then the
     * products are restored, then the session is signed out.
     */
    @After fun putBack() {
        controller?.pause()?.stop()?.destroy()
        products?.restore()
        SignedIn.signOut()
    }

    /** Opens a new product's options page with the title and price filled; saves what [options] sets there. */
    private fun saveWithOptions(title: String, options: (() -> View?) -> Unit) {
        // Signing in comes before ShopProducts and before the editor is built, the same order the
        // last test keeps.
        SignedIn.enter()
        products = ShopProducts()
        controller = Robolectric.buildActivity(ProductEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java)).setup().visible()
        val editor = controller!!.get()
        // The title view's counter ends in "/255)" once the form is bound; waiting for it keeps
        // the setText calls below from running against a form that is not there yet.
        SignedIn.idleUntil("the product form") { productForm(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.titleTv?.text?.endsWith("/255)") == true }
        productForm(editor)!!.findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText(title)
        // The title and the selling price are the only form fields these tests fill before opening
        // the options page.
        productForm(editor)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("12.00")
        // The call resolves to the overload taking the editor, because its first argument is a
        // ProductEditActivity.
        saveWithOptions(editor, options)
    }

    /** The options page of [editor], opened from its form by [entrance]; null while it is not open. */
    private fun optionsPage(editor: ProductEditActivity, entrance: Int): () -> View? {
        // A new product opens the page from R.id.add_multi_attributes_entrance; the reopened
        // product in the last test opens it from R.id.multi_attributes_edit.
        productForm(editor)!!.findViewById<View>(entrance)!!.performClick()
        // A lookup is returned rather than a view: each call re-reads the fragment's view, so it
        // yields null once the page has closed, which saveWithOptions waits for.
        val page = { editor.supportFragmentManager.fragments.filterIsInstance<ProductSkuAttributeFragment>().firstOrNull()?.view }
        // The page is ready when its container holds exactly one option row; for a new product
        // fillOption then fills child 0, and for the reopened product that row is its saved Colour
        // option.
        SignedIn.idleUntil("the options page") { page()?.findViewById<ViewGroup>(R.id.attribute_container)?.childCount == 1 }
        return page
    }

    /** Opens [editor]'s options page, saves what [options] sets there and confirms the form. */
    private fun saveWithOptions(editor: ProductEditActivity, options: (() -> View?) -> Unit) {
        // Every caller of this overload is saving a new product, so the page is always opened from
        // the add entrance here.
        val page = optionsPage(editor, R.id.add_multi_attributes_entrance)
        options(page)
        // The title bar's right-hand button closes the options page and hands the options back to
        // the form.
        page()!!.findViewById<View>(R.id.title_bar)!!.findViewById<View>(R.id.tv_right)!!.performClick()
        // Confirming before the page is gone could send the form without the options, so this
        // waits for the page's view to be null first.
        SignedIn.idleUntil("back on the form") { page() == null }

        val confirm = editor.findViewById<View>(R.id.confirm_tv)!!
        // The confirm button only becomes enabled after the form has taken the options; tapping it
        // earlier could have no effect.
        SignedIn.idleUntil("confirm enabled") { confirm.isEnabled }
        confirm.performClick()
    }

    /**
     * The search runs while holding the monitor of the server's data, so it does not interleave
     * with code that locks the same object. The Gson deepCopy gives a snapshot that later writes
     * cannot change. The result is null until shop 2001 holds a product with this title.
     */
    private fun stored(title: String) = synchronized(SignedIn.server().data) {
        SignedIn.server().data.ofShop("products", "2001").firstOrNull { StandInData.str(it, "title") == title }?.deepCopy()
    }

    /**
     * One option with two values is expected to produce 2 SKUs: one for S and one for L.
     */
    @Test
    fun anOptionWithTwoValuesIsSavedAsTwoSkus() {
        saveWithOptions("Travel Mug") { page ->
            fillOption(page()!!.findViewById<ViewGroup>(R.id.attribute_container)!!.getChildAt(0), "Size", listOf("S", "L"))
        }
        // The save finishes asynchronously, so the count is polled rather than asserted once.
        SignedIn.idleUntil("the product stored with two SKUs") { stored("Travel Mug")?.getAsJsonArray("skus")?.size() == 2 }
    }

    /**
     * Two options multiply: Size's 2 values times Colour's 3 values gives 2 × 3 = 6 SKUs, one for
     * each pair.
     */
    @Test
    fun twoOptionsAreSavedAsEveryPairOfTheirValues() {
        // container is re-read on each call, because the page's view is looked up afresh every
        // time.
        saveWithOptions("Linen Apron") { page ->
            val container = { page()!!.findViewById<ViewGroup>(R.id.attribute_container)!! }
            fillOption(container().getChildAt(0), "Size", listOf("S", "L"))
            // add_sku_attribute appends a second option row; the wait below keeps fillOption from
            // reaching child 1 before that row exists.
            page()!!.findViewById<View>(R.id.add_sku_attribute)!!.performClick()
            SignedIn.idleUntil("a second option") { container().childCount == 2 }
            fillOption(container().getChildAt(1), "Colour", listOf("Red", "Blue", "Green"))
        }
        SignedIn.idleUntil("the product stored with six SKUs") { stored("Linen Apron")?.getAsJsonArray("skus")?.size() == 6 }
        // The stored "saved" object is turned into JSON text, and every option name and value must
        // appear in it.
        val sent = stored("Linen Apron")!!.getAsJsonObject("saved").toString()
        // Each value is searched with its quotes, so "L" only matches a JSON string that is
        // exactly L and not the L inside "Linen". Passing the value as the assertion message names
        // whichever one is missing.
        for (value in listOf("Size", "Colour", "S", "L", "Red", "Blue", "Green")) assertTrue(value, sent.contains("\"$value\""))
    }

    /**
     * Tapping a typed value's tag removes it, so three values typed minus the tapped M leaves 2
     * SKUs.
     */
    @Test
    fun aTypedValueTappedAwayIsNotSaved() {
        saveWithOptions("Canvas Tote") { page ->
            val option = page()!!.findViewById<ViewGroup>(R.id.attribute_container)!!.getChildAt(0)
            fillOption(option, "Size", listOf("S", "M", "L"))
            tag(option.findViewById(R.id.values_flow)!!, "M")!!.performClick()
        }
        // The product's presence is polled first; the count is then asserted once, so a save of 3
        // SKUs fails instead of waiting for 2.
        SignedIn.idleUntil("the product stored") { stored("Canvas Tote") != null }
        assertEquals(2, stored("Canvas Tote")!!.getAsJsonArray("skus").size())
    }

    /**
     * Checks that tag taps still remove values after the option has been folded and reopened, not
     * only right after typing.
     */
    @Test
    fun typedValuesShowAndOneTappedAwayAfterItsOptionIsFoldedAndOpenedLeavesTheListAndIsNotSaved() {
        saveWithOptions("Jute Bag") { page ->
            val option = page()!!.findViewById<ViewGroup>(R.id.attribute_container)!!.getChildAt(0)
            // Typing three values shows all of them in order in the option's values flow.
            fillOption(option, "Size", listOf("S", "M", "L"))
            assertEquals(listOf("S", "M", "L"), texts(option.findViewById(R.id.values_flow)!!))
            // Two taps on the option's title fold it and then open it again.
            repeat(2) { option.findViewById<View>(R.id.title_layout)!!.performClick() }
            val flow = option.findViewById<View>(R.id.values_flow)!!
            // While folded, texts returns nothing because its views are not shown, so this waits
            // until M is shown again before tapping it.
            SignedIn.idleUntil("the values laid out again") { "M" in texts(flow) }
            tag(flow, "M")!!.performClick()
            // After the tap only S and L remain shown, and the save below must also hold 2 SKUs.
            assertEquals(listOf("S", "L"), texts(flow))
        }
        SignedIn.idleUntil("the product stored") { stored("Jute Bag") != null }
        assertEquals(2, stored("Jute Bag")!!.getAsJsonArray("skus").size())
    }

    /** The tag in [v] that shows [text]. */
    private fun tag(v: View, text: String): View? = if (v is TextView && v.text == text) v.parent as View
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tag(g.getChildAt(it), text) } }

    /**
     * Collects the text of every shown TextView depth-first, in child order. Views that are not
     * shown, such as those of a folded option, add nothing, so a folded option yields an empty
     * list.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A product made from the products tab keeps what its form sent: the list counts its variants, and reopened from
     * its row it shows its summary, its channel and its option's values; each variant kept the original price.
     */
    @Test
    fun aNewProductKeepsItsSummaryOriginalPriceOptionAndChannel() {
        // This test does not use the controller field, so putBack does not tear down the
        // activities it builds.
        SignedIn.enter()
        products = ShopProducts()
        // MainActivity is only set up, not made visible; the product rows are still found through
        // productRows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = openProductList(main)
        SignedIn.idleUntil("the product list") { productRows(main).isNotEmpty() }
        // The create button must be shown before it is tapped.
        tab.requireView().findViewById<View>(R.id.btn_create_product)!!.also { assertTrue(it.isShown) }.performClick()
        var create: Intent? = null
        // The next started-for-result intent is captured and reused twice: to build the editor,
        // and as the request when the result is delivered to MainActivity.
        SignedIn.idleUntil("the new product's form") { create = shadowOf(main).nextStartedActivityForResult?.intent; create != null }
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java, create).setup().visible().get()
        SignedIn.idleUntil("the product form") { productForm(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.titleTv?.text?.endsWith("/255)") == true }
        productForm(editor)!!.findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText("Driver Teapot 600ml")
        productForm(editor)!!.findViewById<ProductInfoEditView>(R.id.product_summary)!!.edit.setText("Stoneware, with a lid")
        productForm(editor)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("45.00")
        productForm(editor)!!.findViewById<ProductPropertyView>(R.id.product_original_price)!!.getContentEditText().setText("55.00")
        // This picks one sales channel; the reopened form is later expected to report a channel
        // count of "1".
        pickChannel(editor, "Point of Sale")
        // The Colour option gets two values, Slate and Sand, so the list is expected to count 2
        // variants.
        saveWithOptions(editor) { page -> fillOption(page()!!.findViewById<ViewGroup>(R.id.attribute_container)!!.getChildAt(0), "Colour", listOf("Slate", "Sand")) }
        // The editor finishing marks the save as done.
        SignedIn.idleUntil("the product made") { editor.isFinishing }
        // Robolectric does not pass results between activities built separately, so the editor's
        // result code and intent are handed to MainActivity by hand against the create request.
        shadowOf(main).receiveResult(create, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        // the list, reloaded, counts its variants
        fun row() = productRows(main).firstOrNull { it.findViewById<TextView>(R.id.tv_product_name)?.text == "Driver Teapot 600ml" }
        // The expected text is the Product_Variants string formatted with "2", for the two values
        // Slate and Sand.
        val variants = editor.getString(R.string.Product_Variants, "2")
        // contains is used because tv_product_attr may hold more than the variant count.
        SignedIn.idleUntil("the product's row") { row()?.findViewById<TextView>(R.id.tv_product_attr)?.text?.contains(variants) == true }
        row()!!.performClick()
        var edit: Intent? = null
        SignedIn.idleUntil("the product's form") { edit = shadowOf(main).nextStartedActivityForResult?.intent; edit != null }
        val reopened = Robolectric.buildActivity(ProductEditActivity::class.java, edit).setup().visible().get()
        SignedIn.idleUntil("the product's summary") { productForm(reopened)?.findViewById<ProductInfoEditView>(R.id.product_summary)?.edit?.text?.toString() == "Stoneware, with a lid" }
        // product_choice_sales_channel1 formatted with "1" matches the single channel picked by
        // pickChannel.
        assertEquals(reopened.getString(R.string.product_choice_sales_channel1, "1"), productForm(reopened)!!.findViewById<TextView>(R.id.tv_sales_scope)!!.text.toString())
        val page = optionsPage(reopened, R.id.multi_attributes_edit)
        val option = page()!!.findViewById<ViewGroup>(R.id.attribute_container)!!.getChildAt(0)
        assertEquals("Colour", option.findViewById<TextView>(R.id.attribute_name_tv)!!.text.toString())
        // opened by its title, the option shows its two values; a third added shows after them, and is saved as a third variant
        repeat(2) { if (!option.findViewById<View>(R.id.attribute_content)!!.isShown) option.findViewById<View>(R.id.title_layout)!!.performClick() }
        SignedIn.idleUntil("the option's values") { texts(option.findViewById(R.id.values_flow)!!) == listOf("Slate", "Sand") }
        option.findViewById<EditText>(R.id.attribute_value_edit)!!.setText("Moss")
        // add_value_tv appends the typed text after the existing values, giving Slate, Sand, Moss.
        option.findViewById<View>(R.id.add_value_tv)!!.performClick()
        assertEquals(listOf("Slate", "Sand", "Moss"), texts(option.findViewById(R.id.values_flow)!!))
        page()!!.findViewById<View>(R.id.title_bar)!!.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("back on the form") { page() == null }
        // Unlike saveWithOptions, this confirm does not wait for the button to be enabled first.
        reopened.findViewById<View>(R.id.confirm_tv)!!.performClick()
        // The product already exists from the first save, so !! cannot fail here; only the SKU
        // count is polled.
        SignedIn.idleUntil("the third variant stored") { stored("Driver Teapot 600ml")!!.getAsJsonArray("skus").size() == 3 }
        val skus = stored("Driver Teapot 600ml")!!.getAsJsonArray("skus").map { it.asJsonObject }
        // Each SKU's first attribute value is read, and they must come in the order the values
        // were entered.
        assertEquals(listOf("Slate", "Sand", "Moss"), skus.map { StandInData.str(it.getAsJsonArray("skuAttributeValueList")[0].asJsonObject, "attributeValue") })
        // the first two kept the original price the form sent
        assertEquals(listOf(5500L, 5500L), skus.take(2).map { it["originPrice"].asLong })
    }
}
