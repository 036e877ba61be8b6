package com.eltator.product.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Variants in the editor (ProductSkuAttributeFragment): an option with two values makes two SKUs, saved with the product. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductVariantsTest {
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    private fun form(activity: Activity): View? {
        val rcy = activity.findViewById<RecyclerView>(R.id.rcy) ?: return null
        rcy.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rcy.layout(0, 0, 400, rcy.measuredHeight)
        return if (rcy.childCount > 0) rcy.getChildAt(0) else null
    }

    @Test
    fun anOptionWithTwoValuesIsSavedAsTwoSkus() {
        SignedIn.enter()
        products = ShopProducts()
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java)).setup().visible().get()
        SignedIn.idleUntil("the product form") { form(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.titleTv?.text?.endsWith("/255)") == true }
        form(editor)!!.findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText("Travel Mug")
        form(editor)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("12.00")
        form(editor)!!.findViewById<View>(R.id.add_multi_attributes_entrance)!!.performClick()

        val page = { editor.supportFragmentManager.fragments.filterIsInstance<ProductSkuAttributeFragment>().firstOrNull()?.view }
        SignedIn.idleUntil("the options page") { page()?.findViewById<ViewGroup>(R.id.attribute_container)?.childCount == 1 }
        val option = page()!!.findViewById<ViewGroup>(R.id.attribute_container)!!.getChildAt(0)
        option.findViewById<EditText>(R.id.attribute_name_edit)!!.setText("Size")
        for (value in listOf("S", "L")) {
            option.findViewById<EditText>(R.id.attribute_value_edit)!!.setText(value)
            option.findViewById<View>(R.id.add_value_tv)!!.performClick()
        }
        page()!!.findViewById<View>(R.id.title_bar)!!.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("back on the form") { page() == null }

        val confirm = editor.findViewById<View>(R.id.confirm_tv)!!
        SignedIn.idleUntil("confirm enabled") { confirm.isEnabled }
        confirm.performClick()
        val stored = { SignedIn.server().data.ofShop("products", "2001").firstOrNull { StandInData.str(it, "title") == "Travel Mug" } }
        SignedIn.idleUntil("the product stored with two SKUs") { stored()?.getAsJsonArray("skus")?.size() == 2 }
    }
}
