package com.eltator.product.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.product.productForm
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Variants in the editor (ProductSkuAttributeFragment): an option's values, and every pair of two options' values, are saved as the product's SKUs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductVariantsTest {
    private var products: ShopProducts? = null
    private var controller: ActivityController<ProductEditActivity>? = null

    @After fun putBack() {
        controller?.pause()?.stop()?.destroy()
        products?.restore()
        SignedIn.signOut()
    }

    private fun fill(option: View, name: String, values: List<String>) {
        option.findViewById<EditText>(R.id.attribute_name_edit)!!.setText(name)
        for (value in values) {
            option.findViewById<EditText>(R.id.attribute_value_edit)!!.setText(value)
            option.findViewById<View>(R.id.add_value_tv)!!.performClick()
        }
    }

    /** Opens a new product's options page with the title and price filled; saves what [options] sets there. */
    private fun saveWithOptions(title: String, options: (() -> View?) -> Unit) {
        SignedIn.enter()
        products = ShopProducts()
        controller = Robolectric.buildActivity(ProductEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java)).setup().visible()
        val editor = controller!!.get()
        SignedIn.idleUntil("the product form") { productForm(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.titleTv?.text?.endsWith("/255)") == true }
        productForm(editor)!!.findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText(title)
        productForm(editor)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("12.00")
        productForm(editor)!!.findViewById<View>(R.id.add_multi_attributes_entrance)!!.performClick()

        val page = { editor.supportFragmentManager.fragments.filterIsInstance<ProductSkuAttributeFragment>().firstOrNull()?.view }
        SignedIn.idleUntil("the options page") { page()?.findViewById<ViewGroup>(R.id.attribute_container)?.childCount == 1 }
        options(page)
        page()!!.findViewById<View>(R.id.title_bar)!!.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("back on the form") { page() == null }

        val confirm = editor.findViewById<View>(R.id.confirm_tv)!!
        SignedIn.idleUntil("confirm enabled") { confirm.isEnabled }
        confirm.performClick()
    }

    private fun stored(title: String) = synchronized(SignedIn.server().data) {
        SignedIn.server().data.ofShop("products", "2001").firstOrNull { StandInData.str(it, "title") == title }?.deepCopy()
    }

    @Test
    fun anOptionWithTwoValuesIsSavedAsTwoSkus() {
        saveWithOptions("Travel Mug") { page ->
            fill(page()!!.findViewById<ViewGroup>(R.id.attribute_container)!!.getChildAt(0), "Size", listOf("S", "L"))
        }
        SignedIn.idleUntil("the product stored with two SKUs") { stored("Travel Mug")?.getAsJsonArray("skus")?.size() == 2 }
    }

    @Test
    fun twoOptionsAreSavedAsEveryPairOfTheirValues() {
        saveWithOptions("Linen Apron") { page ->
            val container = { page()!!.findViewById<ViewGroup>(R.id.attribute_container)!! }
            fill(container().getChildAt(0), "Size", listOf("S", "L"))
            page()!!.findViewById<View>(R.id.add_sku_attribute)!!.performClick()
            SignedIn.idleUntil("a second option") { container().childCount == 2 }
            fill(container().getChildAt(1), "Colour", listOf("Red", "Blue", "Green"))
        }
        SignedIn.idleUntil("the product stored with six SKUs") { stored("Linen Apron")?.getAsJsonArray("skus")?.size() == 6 }
        val sent = stored("Linen Apron")!!.getAsJsonObject("saved").toString()
        for (value in listOf("Size", "Colour", "S", "L", "Red", "Blue", "Green")) assertTrue(value, sent.contains("\"$value\""))
    }
}
