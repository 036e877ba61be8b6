package com.eltator.product.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.common.view.CommonInputBar
import com.eltator.product.ShopProducts
import com.eltator.product.ui.view.ProductInfoEditView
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
import org.robolectric.annotation.Config

/** The product editor's more menu -> Copy: the copy dialog's name, then a new editor with the copy, saved as a new product. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductCopyTest {
    /**
     * Nullable because the test creates it after sign-in; putBack skips restore if that point was
     * never reached.
     */
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    /**
     * visible() attaches the window, so views report as shown and the form can lay out.
     */
    private fun editor(intent: Intent) = Robolectric.buildActivity(ProductEditActivity::class.java, intent).setup().visible().get()

    /**
     * Measures and lays out the editor's RecyclerView by hand so its first row exists; the title
     * view lives in that first child, and null is returned until it does.
     */
    private fun title(activity: ProductEditActivity): ProductInfoEditView? {
        val rcy = activity.findViewById<RecyclerView>(R.id.rcy) ?: return null
        rcy.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rcy.layout(0, 0, 400, rcy.measuredHeight)
        return if (rcy.childCount > 0) rcy.getChildAt(0).findViewById(R.id.product_title) else null
    }

    /**
     * Filters the products stored under shop "2001" by title and keeps every match, so a duplicate
     * would show in the count.
     */
    private fun stored(title: String) = SignedIn.server().data.ofShop("products", "2001").filter { StandInData.str(it, "title") == title }

    @Test
    fun aCopyOfAProductIsSavedAsANewProduct() {
        SignedIn.enter()
        products = ShopProducts()
        val source = editor(Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java).putExtra("EXTRA_SPU_SEQ", "P1002"))
        SignedIn.idleUntil("the product's form") { title(source)?.edit?.text?.toString() == "Cold Brew Bottle" }
        source.findViewById<View>(R.id.more_iv)!!.performClick()
        // The more menu is a PopupWindow, read back through the application shadow's
        // latestPopupWindow.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.cl_copy_product)!!.performClick()

        SignedIn.idleUntil("the copy dialog") { source.supportFragmentManager.fragments.any { it is CopyProductDialog && it.view != null } }
        val dialog = source.supportFragmentManager.fragments.filterIsInstance<CopyProductDialog>().single().requireView()
        val name = dialog.findViewById<CommonInputBar>(R.id.input_product_name)!!
        val next = dialog.findViewById<TextView>(R.id.tv_next)!!
        // The dialog fills the name in advance with "[Copy]" in front of the source title.
        assertEquals("[Copy]Cold Brew Bottle", name.editText.text.toString())
        // Clearing the name checks that Next is disabled for an empty name before the real name is
        // typed.
        name.editText.setText("")
        assertFalse("an empty name keeps Next off", next.isEnabled)
        name.editText.setText("Cold Brew Bottle Twin")
        next.performClick()
        // Next finishes the source editor, and the new editor's intent is only looked for after
        // that.
        SignedIn.idleUntil("the source editor closed") { source.isFinishing }

        // Takes started intents from the application shadow until the ProductEditActivity one
        // comes up.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == ProductEditActivity::class.java.name }
        val copy = editor(started)
        SignedIn.idleUntil("the copy's form") { title(copy)?.edit?.text?.toString() == "Cold Brew Bottle Twin" }
        val confirm = copy.findViewById<View>(R.id.confirm_tv)!!
        SignedIn.idleUntil("confirm enabled") { confirm.isEnabled }
        confirm.performClick()
        SignedIn.idleUntil("the copy stored") { stored("Cold Brew Bottle Twin").isNotEmpty() }
        // The copy keeps the source's price, and single() on each list shows each title is stored
        // once.
        assertEquals(StandInData.str(stored("Cold Brew Bottle").single(), "price"), StandInData.str(stored("Cold Brew Bottle Twin").single(), "price"))
        // The copy does not overwrite or duplicate the source product.
        assertEquals(1, stored("Cold Brew Bottle").size)
    }
}
