package com.eltator.product.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ShopProducts
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A gift card saved on the gift-card create screen is stored and listed on the product tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GiftcardProductSaveTest {
    /**
     * Taken when the test instance is constructed; restore puts back exactly these products, which
     * drops the new gift card.
     */
    private val products = ShopProducts()

    @After fun signOut() = SignedIn.signOut()
    @After fun restore() = products.restore()

    @Test
    fun aSavedGiftCardAppearsInTheProductList() {
        SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftcardProductCreateActivity::class.java)
        val activity = Robolectric.buildActivity(GiftcardProductCreateActivity::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<GiftcardProductCreateFragment>().single()
        SignedIn.idleUntil("the create form") { form.titleChecked }
        form.requireView().findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText("Harbour Gift Card")
        val save = form.requireView().findViewById<View>(R.id.tv_right)!!
        // Save turns on only after the title is set, and this wait confirms it before the clock is
        // moved.
        SignedIn.idleUntil("the save button") { save.isEnabled }
        // Save ignores taps within 500 ms of the last one let through, counted from 0: on a device the
        // clock is long past that, under Robolectric it starts near 0, so the clock is moved on first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        save.performClick()
        SignedIn.idleUntil("the gift card stored") {
            SignedIn.server().data.ofShop("products", ShopProducts.SHOP).any { StandInData.str(it, "title") == "Harbour Gift Card" }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        SignedIn.idleUntil("the product tab") { all(main.supportFragmentManager).any { it is ProductFragment && it.view != null } }
        // single() expects exactly one ProductFragment among all nested fragments, and tapping
        // product_bar brings up the product list.
        all(main.supportFragmentManager).filterIsInstance<ProductFragment>().single().requireView().findViewById<View>(R.id.product_bar)!!.performClick()
        SignedIn.idleUntil("the gift card listed") { "Harbour Gift Card" in rows(main) }
        assertTrue("Harbour Gift Card" in rows(main))
    }

    /**
     * Lists every fragment followed by its child fragments, recursively, with each parent before
     * its children.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Moves the clock 100 ms so the list can lay out, then returns the product names of its
     * attached rows, or an empty list while no ForwardProductFragment has a view.
     */
    private fun rows(main: MainActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = all(main.supportFragmentManager).filterIsInstance<ForwardProductFragment>().firstOrNull()?.view ?: return emptyList()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)?.text?.toString() }
    }
}
