/*
 * Opens the product editor for P1002, picks a sales channel through the pickChannel helper and
 * confirms the form. It waits until the server's record for that product lists only the pos scope.
 * A second editor on the same product must then show a one-channel label. ShopProducts is created
 * after sign-in, and putBack restores it before signing out.
 */
package com.eltator.product.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.product.pickChannel
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The editor's sales channels (publish scope): the channel picked in AddSalesChannelDialog is saved with the product. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductSalesChannelTest {
    /**
     * Null until a test creates it, so putBack only restores when one was made.
     */
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    /**
     * Each call builds a fresh, visible editor for the same SPU sequence, which lets the test
     * reopen the product.
     */
    private fun editor() = Robolectric.buildActivity(ProductEditActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java).putExtra("EXTRA_SPU_SEQ", "P1002")).setup().visible().get()

    /**
     * Measures and lays out the form's list at 400px wide and at most 4000px tall, then returns
     * its first row, or null while there is none.
     */
    private fun form(activity: ProductEditActivity): View? {
        val rcy = activity.findViewById<RecyclerView>(R.id.rcy) ?: return null
        rcy.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rcy.layout(0, 0, 400, rcy.measuredHeight)
        return if (rcy.childCount > 0) rcy.getChildAt(0) else null
    }

    /**
     * Reads tv_sales_scope from the form's first row, or null if the form is not ready.
     */
    private fun scope(activity: ProductEditActivity) = form(activity)?.findViewById<TextView>(R.id.tv_sales_scope)?.text?.toString()

    @Test
    fun aPickedChannelIsSavedAndShownWhenTheProductReopens() {
        SignedIn.enter()
        products = ShopProducts()
        val source = editor()
        // The label with no arguments is what the form shows before a channel is picked.
        SignedIn.idleUntil("the product's channels") { scope(source) == source.getString(R.string.product_choice_sales_channel) }
        pickChannel(source, "Point of Sale")
        source.findViewById<View>(R.id.confirm_tv)!!.performClick()

        // A lambda, so every check reads the server's current data again. first throws if no
        // product has spuSeq P1002.
        val stored = { SignedIn.server().data.ofShop("products", "2001").first { StandInData.str(it, "spuSeq") == "P1002" } }
        // The stored list must be exactly one scope, pos; a kept old scope or a duplicate fails
        // the match.
        SignedIn.idleUntil("the channel stored") { stored().getAsJsonArray("publishedScopeV2List")?.map { StandInData.str(it.asJsonObject, "publishedScope") } == listOf("pos") }
        val reopened = editor()
        // With one channel stored, the label is the counted string formatted with "1".
        SignedIn.idleUntil("one channel shown") { scope(reopened) == reopened.getString(R.string.product_choice_sales_channel1, "1") }
    }
}
