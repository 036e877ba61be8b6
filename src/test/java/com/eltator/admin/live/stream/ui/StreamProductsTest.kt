/*
 * Drives the on-air stream screen under Robolectric to check how a live's products behave: listing
 * them from the bottom bar, removing one through its operations dialog, creating one from the add
 * menu, and putting a product's card on the stick layer or taking it off again. Each test reopens
 * the screen with OffAirLive.reopen on a freshly signed-in server, seeds that server's JSON data
 * directly, and taps views that it finds through the activity's fragment manager. It then checks
 * both what the screen shows and what the server data stores. After every test the session is
 * signed out and the products object restored.
 */
package com.eltator.admin.live.stream.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.product.ui.LiveProductAddFragment
import com.eltator.admin.live.product.ui.LiveProductCheckFragment
import com.eltator.admin.live.product.ui.dialog.LiveProductAddDialog
import com.eltator.admin.live.product.ui.dialog.LiveProductMenuDialog
import com.eltator.admin.live.product.ui.dialog.LiveProductProductOperationDialog
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.StickComponent
import com.eltator.product.ShopProducts
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.InformCardItemPresenter

/** The live's products on the on-air stream screen: the bar's products list and add menu, and the products' cards on the stick layer. */
@RunWith(RobolectricTestRunner::class)
class StreamProductsTest {
    private val products = ShopProducts()

    @After fun signOut() {
        SignedIn.signOut()
        products.restore()
    }

    /**
     * Reads the liveEffectProductCards array of the one liveRecords entry whose mediumSalesId is
     * L5002, locking the shared data object for the read; single throws if there is no such record
     * or more than one, and a record without a cards array gives an empty list rather than null.
     */
    private fun cards(): List<JsonObject> = SignedIn.server().data.let { data ->
        synchronized(data) { data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == "L5002" }.getAsJsonArray("liveEffectProductCards")?.map { it.asJsonObject } ?: emptyList() }
    }

    /** The products dialog opened from the bar, and the card icon of its row for [title] once listed. */
    private fun cardIcon(live: MobileLiveActivity, title: String): View = productRow(live, title).findViewById(R.id.iv_edit_marqueen_card)!!

    /**
     * Taps the bottom bar's product button, then searches the products dialog's RecyclerView for
     * the child whose tv_product_name equals title. The search is a lambda so it can run
     * repeatedly inside the idleUntil check until the row appears, and once more to return it.
     * Only children the list has already laid out are searched, so a row scrolled out of view
     * would not be found.
     */
    private fun productRow(live: MobileLiveActivity, title: String): View {
        OffAirLive.find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.product)!!.performClick()
        val row = { OffAirLive.find(live.supportFragmentManager, LiveProductCheckFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_product_name)?.text == title }
        } }
        SignedIn.idleUntil("the live's product in the dialog") { row() != null }
        return row()!!
    }

    /**
     * Dismisses every DialogFragment with dismissAllowingStateLoss, which does not throw if state
     * was already saved, then idles the main looper so the dismissals are done before the next
     * tap; cardIcon reopens the products dialog after this.
     */
    private fun closeDialogs(live: MobileLiveActivity) {
        live.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Appends one liveProducts entry per spuId for the given live (L5002 unless named), with shop
     * 2001 and a keywords map from the SKU id spuId-1 to a single keyword; for P1002 this stores
     * {"P1002-1":["kP1002"]}, the keyword the card test later expects to see on the card.
     */
    private fun addToLive(vararg spuIds: String, live: String = "L5002") = spuIds.forEach {
        SignedIn.server().data.add("liveProducts", JsonParser.parseString("""{"shopId":"2001","mediumSalesId":"$live","spuId":"$it","keywords":{"$it-1":["k$it"]}}""").asJsonObject)
    }

    @Test
    fun theBarsProductsButtonListsTheLivesProducts() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        // The product is stored after the screen has opened, so it can only appear in the dialog
        // if the list is fetched when the products button is tapped.
        addToLive("P1001")
        // P1002 belongs to live L5001, so the exact one-element assertion below also shows that
        // another live's products are left out.
        addToLive("P1002", live = "L5001")
        productRow(live, "House Blend Beans 250g")
        val list = OffAirLive.find(live.supportFragmentManager, LiveProductCheckFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // mapNotNull skips children without a tv_product_name, so only product rows count toward
        // the expected list.
        assertEquals(listOf("House Blend Beans 250g"), (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)?.text?.toString() })
    }

    @Test
    fun aProductsMoreTakesItOffTheLive() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        addToLive("P1001")
        // iv_more on the row opens the product's operations dialog; the products list is looked up
        // next, while that dialog is still open, so its children can be checked after the delete.
        productRow(live, "House Blend Beans 250g").findViewById<View>(R.id.iv_more)!!.performClick()
        val list = OffAirLive.find(live.supportFragmentManager, LiveProductCheckFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        SignedIn.idleUntil("the product's operations") { OffAirLive.find(live.supportFragmentManager, LiveProductProductOperationDialog::class.java) != null }
        OffAirLive.find(live.supportFragmentManager, LiveProductProductOperationDialog::class.java)!!.requireView().findViewById<View>(R.id.tv_delete)!!.performClick()
        val data = SignedIn.server().data
        // Both conditions must hold in the same check: no liveProducts entry for L5002 remains in
        // the locked server data, and no child of the list still shows a product name.
        SignedIn.idleUntil("the product off the live and its list") {
            synchronized(data) { data.array("liveProducts").none { it.asJsonObject.get("mediumSalesId").asString == "L5002" } }
                && (0 until list.childCount).none { list.getChildAt(it).findViewById<TextView>(R.id.tv_product_name) != null }
        }
    }

    @Test
    fun aProductMadeFromTheBarsAddMenuJoinsTheLive() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        val fm = live.supportFragmentManager
        OffAirLive.find(fm, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.add_product)!!.performClick()
        SignedIn.idleUntil("the add menu") { OffAirLive.find(fm, LiveProductMenuDialog::class.java) != null }
        OffAirLive.find(fm, LiveProductMenuDialog::class.java)!!.requireView().findViewById<View>(R.id.tv_create)!!.performClick()
        SignedIn.idleUntil("the new product's form") { OffAirLive.find(fm, LiveProductAddFragment::class.java) != null }
        val form = OffAirLive.find(fm, LiveProductAddFragment::class.java)!!.requireView()
        // The name, the keyword and the count are filled in; the keyword EditText is found by its
        // own id edt inside the keywordsEdt container.
        form.findViewById<EditText>(R.id.nameEdt)!!.setText("Latte Kit")
        form.findViewById<View>(R.id.keywordsEdt)!!.findViewById<EditText>(R.id.edt)!!.setText("latte1")
        form.findViewById<EditText>(R.id.countEdt)!!.setText("5")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The save button belongs to LiveProductAddDialog rather than to the form fragment, and
        // the wait below also requires that dialog to be gone.
        OffAirLive.find(fm, LiveProductAddDialog::class.java)!!.requireView().findViewById<View>(R.id.saveTv)!!.performClick()
        val data = SignedIn.server().data
        SignedIn.idleUntil("the new product on the live, the form closed") {
            OffAirLive.find(fm, LiveProductAddDialog::class.java) == null && synchronized(data) {
                // The new product's id cannot be known beforehand, so it is read back as spuSeq
                // from the products entry titled Latte Kit; the liveProducts entry for L5002 must
                // carry that id as spuId. While no such product exists, spuId is null and the
                // check stays false.
                val spuId = data.array("products").map { it.asJsonObject }.firstOrNull { it.get("title").asString == "Latte Kit" }?.get("spuSeq")?.asString
                data.array("liveProducts").any { it.asJsonObject.get("spuId").asString == spuId && it.asJsonObject.get("mediumSalesId").asString == "L5002" }
            }
        }
    }

    @Test
    fun aProductsCardGoesOnTheStickLayerAndComesOffAgain() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        addToLive("P1002")
        // shown maps each InformCardItemPresenter among the stick container's stickItems to its
        // card view's text; stick items of any other kind are ignored.
        val stick = OffAirLive.find(live.supportFragmentManager, StickComponent::class.java)!!.binding.stickContainer
        val shown = { stick.stickItems.filterIsInstance<InformCardItemPresenter>().map { it.cardView!!.text.toString() } }

        cardIcon(live, "Cold Brew Bottle").performClick()
        SignedIn.idleUntil("the card on the stick layer") { shown().isNotEmpty() }
        // The card's text must begin with the product title and a newline and must contain kP1002,
        // the keyword that addToLive stored; the assertion message prints the whole text.
        assertTrue(shown().single(), shown().single().startsWith("Cold Brew Bottle\n") && "kP1002" in shown().single())
        // The server also stores the card, and the single stored card carries the product's spuId.
        assertEquals("P1002", cards().single().get("spuId").asString)

        // the product's icon now shows its card; a tap takes the card off the live, and the welcome line comes back
        closeDialogs(live)
        cardIcon(live, "Cold Brew Bottle").performClick()
        SignedIn.idleUntil("the card off the stick layer") { shown().isEmpty() }
        assertEquals(emptyList<JsonObject>(), cards())
        // Exactly one stick item remains after the card leaves, so removing the card does not
        // empty the layer.
        assertEquals(1, stick.stickItems.size)
    }

    @Test
    fun aSixthCardIsRefused() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        addToLive("P1001", "P1002")
        // four cards already stored for the live; the fifth, the beans', brings them onto the stick layer
        val record = synchronized(SignedIn.server().data) { SignedIn.server().data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == "L5002" } }
        // Writes cards C1 to C4 straight into the record's JSON, each with position ["0", it *
        // 10], so C3 sits at ["0","30"]; the beans' card then makes five.
        record.add("liveEffectProductCards", JsonParser.parseString((1..4).joinToString(",", "[", "]") { """{"id":"C$it","spuId":"C$it","message":"Card $it","width":"45.8","position":["0","${it * 10}"]}""" }))
        val stick = OffAirLive.find(live.supportFragmentManager, StickComponent::class.java)!!.binding.stickContainer
        cardIcon(live, "House Blend Beans 250g").performClick()
        // Waiting for five card presenters shows the four seeded cards were loaded onto the layer
        // along with the new one.
        SignedIn.idleUntil("five cards on the stick layer") { stick.stickItems.filterIsInstance<InformCardItemPresenter>().size == 5 }

        closeDialogs(live)
        cardIcon(live, "Cold Brew Bottle").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest toast's text is read from its custom tv_toast view when it has one, and from
        // its plain text otherwise.
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        assertEquals(live.getString(R.string.liveeffect_cardlimit), toast.toString())
        // The refused card leaves the stored list at five.
        assertEquals(5, cards().size)
    }
}
