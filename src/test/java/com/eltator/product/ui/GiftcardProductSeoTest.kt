package com.eltator.product.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Gift-card create -> "search engine" (SearchEngineSEOFragment): the title, description and link typed there are saved with the gift card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GiftcardProductSeoTest {
    private val products = ShopProducts()

    @After fun signOut() = SignedIn.signOut()
    @After fun restore() = products.restore()

    /** Taps [view] after moving the clock past the 500 ms the app's save buttons ignore taps for. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.performClick()
    }

    @Test
    fun theSearchEngineListingIsSavedWithTheGiftCard() {
        SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftcardProductCreateActivity::class.java)
        val activity = Robolectric.buildActivity(GiftcardProductCreateActivity::class.java, intent).setup().get()
        val form = { activity.supportFragmentManager.fragments.filterIsInstance<GiftcardProductCreateFragment>().single() }
        SignedIn.idleUntil("the create form") { form().titleChecked }
        form().requireView().findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText("Harbour SEO Card")
        tap(form().requireView().findViewById(R.id.engine)!!)

        val seo = { activity.supportFragmentManager.fragments.filterIsInstance<SearchEngineSEOFragment>().firstOrNull()?.view }
        SignedIn.idleUntil("the search engine page") { seo() != null }
        seo()!!.findViewById<EditText>(R.id.et_title)!!.setText("Harbour gift card")
        seo()!!.findViewById<EditText>(R.id.et_desc)!!.setText("A card for the harbour shop")
        seo()!!.findViewById<EditText>(R.id.et_link)!!.setText("harbour-card")
        tap(seo()!!.findViewById<View>(R.id.titleBar)!!.findViewById(R.id.tv_right)!!)
        SignedIn.idleUntil("back on the form") { seo() == null }

        val save = form().requireView().findViewById<View>(R.id.titleBar)!!.findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("the save button") { save.isEnabled }
        tap(save)
        val saved = { SignedIn.server().data.ofShop("products", ShopProducts.SHOP).firstOrNull { StandInData.str(it, "title") == "Harbour SEO Card" }?.getAsJsonObject("saved") }
        SignedIn.idleUntil("the gift card stored") { saved() != null }
        val listing = saved()!!.getAsJsonObject("defaultSeo")
        assertEquals("Harbour gift card", StandInData.str(listing, "title"))
        assertEquals("A card for the harbour shop", StandInData.str(listing, "desc"))
        assertEquals("harbour-card", saved()!!.getAsJsonObject("product").getAsJsonArray("uniqueKeyList")[0].asString)
    }
}
