package com.eltator.product.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.baseui.tagview.TagView
import com.eltator.product.ui.tidy.ProductTidyFragment
import com.eltator.product.ui.tidy.ProductTidyTagsFragment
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Gift-card create's side pages: on "product property" (the organise page) the brand and a tag added there are saved
 * with the gift card, and a tag added twice shows its message; a tag or a collection ticked on its picker page
 * (ProductTidyTagsFragment) is shown there and saved too; on "search engine" (SearchEngineSEOFragment) the
 * title, description and link typed there are saved with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GiftcardProductTidyTest {
    /**
     * Built with each test instance, which JUnit creates afresh for every test method, and put
     * back by restore after the test.
     */
    private val products = ShopProducts()

    @After fun signOut() = SignedIn.signOut()
    @After fun restore() = products.restore()

    /** Taps [view] after moving the clock past the 500 ms the app's save buttons ignore taps for. */
    private fun tap(view: View) {
        // Idling the main looper for 500 ms runs any pending main-thread work as well as moving
        // the clock, before the click is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.performClick()
    }

    /** Signed in, the gift-card create form with [title] typed, then [entry] tapped. */
    private fun openForm(title: String, entry: Int): Pair<GiftcardProductCreateActivity, () -> GiftcardProductCreateFragment> {
        SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftcardProductCreateActivity::class.java)
        val activity = Robolectric.buildActivity(GiftcardProductCreateActivity::class.java, intent).setup().get()
        // A lambda rather than a stored fragment, so each call finds the fragment attached right
        // now; single() fails the test if there is none or more than one.
        val form = { activity.supportFragmentManager.fragments.filterIsInstance<GiftcardProductCreateFragment>().single() }
        // The title is typed only once the form's titleChecked flag reads true.
        SignedIn.idleUntil("the create form") { form().titleChecked }
        form().requireView().findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText(title)
        // The entry id is a parameter so the same setup can open the organise page
        // (R.id.product_property) or the search engine page (R.id.engine).
        tap(form().requireView().findViewById(entry)!!)
        // The form goes back to the caller as a lambda, so it is looked up again after side pages
        // have been pushed and popped.
        return activity to form
    }

    /** The form's save, once it is enabled. */
    private fun save(form: GiftcardProductCreateFragment) {
        // The save button is the tv_right view nested inside the form's titleBar, found in two
        // steps.
        val save = form.requireView().findViewById<View>(R.id.titleBar)!!.findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("the save button") { save.isEnabled }
        tap(save)
    }

    @Test
    fun aBrandAndATagSetOnTheOrganisePageAreSavedWithTheGiftCard() {
        val (activity, form) = openForm("Harbour Brand Card", R.id.product_property)

        // firstOrNull()?.view is null both before the organise page is added and after it is
        // removed, so the waits below use it in both directions.
        val tidy = { activity.supportFragmentManager.fragments.filterIsInstance<ProductTidyFragment>().firstOrNull()?.view }
        SignedIn.idleUntil("the organise page") { tidy() != null }
        // The brand row iBar_brand holds its own inner EditText with id edit; the tag row iBar_tag
        // uses the same inner ids.
        tidy()!!.findViewById<View>(R.id.iBar_brand)!!.findViewById<EditText>(R.id.edit)!!.setText("Harbour Roasters")
        val tag = tidy()!!.findViewById<View>(R.id.iBar_tag)!!
        // The same tag is added twice: the first click adds "Gift", the second must bring up the
        // product_tag_exists toast, and the stored tags must still hold one "Gift".
        repeat(2) {
            tag.findViewById<EditText>(R.id.edit)!!.setText("Gift")
            // Clicked directly rather than through tap, so both adds run back to back without the
            // looper being advanced between them.
            tag.findViewById<View>(R.id.tv_right)!!.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the text from the toast's custom layout (tv_toast) when it has one, and otherwise
        // the plain toast text; with no toast shown the value is null and the assert fails.
        val toast = ShadowToast.getLatestToast()?.let { it.view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast() }
        assertEquals(activity.getString(R.string.product_tag_exists), toast?.toString())
        // Closes the organise page through its title-bar done button; the wait that follows
        // confirms the page was removed.
        tap(tidy()!!.findViewById<View>(R.id.title_bar)!!.findViewById(R.id.tv_right)!!)
        SignedIn.idleUntil("back on the form") { tidy() == null }

        save(form())
        // Polls the server data until a product with this title has saved.product.brandValue equal
        // to the brand and tags serialised exactly as ["Gift"], which also shows the second add
        // was not stored.
        SignedIn.idleUntil("the gift card stored with its brand") {
            SignedIn.server().data.ofShop("products", ShopProducts.SHOP).any {
                StandInData.str(it, "title") == "Harbour Brand Card" && it.getAsJsonObject("saved")?.getAsJsonObject("product")?.get("brandValue")?.asString == "Harbour Roasters"
                    && it.getAsJsonObject("saved").getAsJsonObject("product").get("tags")?.toString() == "[\"Gift\"]"
            }
        }
    }

    @Test
    fun theSearchEngineListingIsSavedWithTheGiftCard() {
        val (activity, form) = openForm("Harbour SEO Card", R.id.engine)

        // Same lookup as the organise page: null before the search engine page opens and again
        // after it closes.
        val seo = { activity.supportFragmentManager.fragments.filterIsInstance<SearchEngineSEOFragment>().firstOrNull()?.view }
        SignedIn.idleUntil("the search engine page") { seo() != null }
        seo()!!.findViewById<EditText>(R.id.et_title)!!.setText("Harbour gift card")
        seo()!!.findViewById<EditText>(R.id.et_desc)!!.setText("A card for the harbour shop")
        seo()!!.findViewById<EditText>(R.id.et_link)!!.setText("harbour-card")
        // Done on the search engine page's titleBar; the page has to be gone before the form's
        // save is used.
        tap(seo()!!.findViewById<View>(R.id.titleBar)!!.findViewById(R.id.tv_right)!!)
        SignedIn.idleUntil("back on the form") { seo() == null }

        save(form())
        // Reads the server data again on every call and stays null until a product with this title
        // carries a saved object.
        val saved = { SignedIn.server().data.ofShop("products", ShopProducts.SHOP).firstOrNull { StandInData.str(it, "title") == "Harbour SEO Card" }?.getAsJsonObject("saved") }
        SignedIn.idleUntil("the gift card stored") { saved() != null }
        // Title and description are read from saved.defaultSeo, while the typed link is checked as
        // the first entry of saved.product.uniqueKeyList.
        val listing = saved()!!.getAsJsonObject("defaultSeo")
        assertEquals("Harbour gift card", StandInData.str(listing, "title"))
        assertEquals("A card for the harbour shop", StandInData.str(listing, "desc"))
        assertEquals("harbour-card", saved()!!.getAsJsonObject("product").getAsJsonArray("uniqueKeyList")[0].asString)
    }

    /** On the tags / collections picker page (ProductTidyTagsFragment): ticks the row [name], then done. */
    private fun tick(activity: GiftcardProductCreateActivity, name: String) {
        // Null while the picker page is not attached, which the final wait uses to detect that
        // done closed it.
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<ProductTidyTagsFragment>().firstOrNull()?.view }
        // On each call the RecyclerView is measured and laid out by hand at 400 px wide and at
        // most 1600 px tall, so its rows exist as children without a real layout pass; the row is
        // matched by its check box's text.
        val box = { page()?.findViewById<RecyclerView>(R.id.rv)?.let { rv ->
            rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 400, rv.measuredHeight)
            (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<CheckBox>(R.id.cb_select) }.firstOrNull { it.text == name } } }
        SignedIn.idleUntil("the row $name") { box() != null }
        // Ticking is a click on the check box itself; done on the picker's title_bar then returns
        // to the organise page.
        box()!!.performClick()
        tap(page()!!.findViewById<View>(R.id.title_bar)!!.findViewById(R.id.tv_right)!!)
        SignedIn.idleUntil("back on the organise page") { page() == null }
    }

    @Test
    fun aTagTickedOnTheAllTagsPageIsSavedWithTheGiftCard() {
        val (activity, form) = openForm("Harbour Summer Card", R.id.product_property)
        val tidy = { activity.supportFragmentManager.fragments.filterIsInstance<ProductTidyFragment>().firstOrNull()?.view }
        SignedIn.idleUntil("the organise page") { tidy() != null }
        // tv_all_tag opens the tag picker, where a row named Summer must appear.
        tap(tidy()!!.findViewById(R.id.tv_all_tag)!!)
        tick(activity, "Summer")
        // Once the picker has closed, the organise page's TagView holds exactly the ticked tag and
        // nothing else.
        assertEquals(listOf("Summer"), tidy()!!.findViewById<TagView>(R.id.tag_view)!!.getTags().map { it.text })
        tap(tidy()!!.findViewById<View>(R.id.title_bar)!!.findViewById(R.id.tv_right)!!)
        SignedIn.idleUntil("back on the form") { tidy() == null }

        save(form())
        SignedIn.idleUntil("the gift card stored with the tag") {
            SignedIn.server().data.ofShop("products", ShopProducts.SHOP).any {
                StandInData.str(it, "title") == "Harbour Summer Card" && it.getAsJsonObject("saved")?.getAsJsonObject("product")?.get("tags")?.toString() == "[\"Summer\"]"
            }
        }
    }

    @Test
    fun aCollectionTickedOnTheCollectionsPageIsSavedWithTheGiftCard() {
        val (activity, form) = openForm("Harbour Beans Card", R.id.product_property)
        val tidy = { activity.supportFragmentManager.fragments.filterIsInstance<ProductTidyFragment>().firstOrNull()?.view }
        SignedIn.idleUntil("the organise page") { tidy() != null }
        // tv_product_sortations opens the collections list in the same ProductTidyTagsFragment
        // that tick() handles for tags.
        tap(tidy()!!.findViewById(R.id.tv_product_sortations)!!)
        tick(activity, "Coffee beans")
        // Polled rather than asserted at once, so sortations_tag_view may be filled a little after
        // the picker closes.
        SignedIn.idleUntil("the collection shown") { tidy()!!.findViewById<TagView>(R.id.sortations_tag_view)!!.getTags().map { it.text } == listOf("Coffee beans") }
        tap(tidy()!!.findViewById<View>(R.id.title_bar)!!.findViewById(R.id.tv_right)!!)
        SignedIn.idleUntil("back on the form") { tidy() == null }

        save(form())
        SignedIn.idleUntil("the gift card stored in the collection") {
            SignedIn.server().data.ofShop("products", ShopProducts.SHOP).any {
                // Checks only that C7001 appears somewhere in the saved JSON text, not the key it
                // sits under.
                StandInData.str(it, "title") == "Harbour Beans Card" && it.getAsJsonObject("saved")?.toString()?.contains("C7001") == true
            }
        }
    }
}
