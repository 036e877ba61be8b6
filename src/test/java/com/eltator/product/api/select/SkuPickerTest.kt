package com.eltator.product.api.select

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerDetailActivity
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.product.api.widget.choose.SelectProductSkuDialog
import com.eltator.product.ui.SelectProductDialog
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder
import java.time.Duration

/**
 * The pickers a customer's metafields open: the SKU picker (SelectProductSkuDialog) for a variant metafield, and the
 * product picker other parts open through ProductService.selectProductDialog for a product metafield.
 */
@RunWith(RobolectricTestRunner::class)
class SkuPickerTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * Collects the non-empty texts of visible TextViews, depth first; a view that is not VISIBLE
     * hides its whole subtree, so a label inside a hidden container never matches.
     */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList()
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    /**
     * measure(0, 0) passes an unspecified size in both directions, and the 1080 by 4000 layout
     * then makes the list attach its rows; only the rows laid out inside those 4000 px are
     * returned.
     */
    private fun rows(list: RecyclerView): List<View> =
        list.apply { measure(0, 0); layout(0, 0, 1080, 4000) }.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    @Test
    fun aSkuPickedForAVariantMetafieldIsStoredAndShown() {
        val server = SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The route carries CUSTOMER_ID 3002, and the detail activity below is built from the
        // intent that started gives for the host and CustomerDetailActivity.
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3002").navigate()
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup().get()
        // This is a lambda, so every call reads the metafield list from the current views instead
        // of a stale snapshot.
        val metafields = { rows(detail.findViewById<View>(R.id.customerMetaField)!!.findViewById(R.id.eventsRcy)!!) }
        // the stored variant shows its product
        SignedIn.idleUntil("the variant metafield") { metafields().any { "House Blend Beans 250g" in texts(it) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        metafields().first { "Usual order" in texts(it) }.performClick()
        // Set inside the wait below, once the dialog appears; until then it is null, and coldBrew
        // returns null as well.
        var picker: SelectProductSkuDialog? = null
        // the shop's SKUs: the cold brew's is the one at 6.50
        val coldBrew = { picker?.view?.findViewById<RecyclerView>(R.id.rcy)?.let { rows(it) }
            ?.firstOrNull { it.findViewById<TextView>(R.id.priceTv)?.text?.endsWith("6.50") == true } }
        // A single wait both finds the dialog in the fragment manager and waits until its SKU list
        // shows the row priced 6.50.
        SignedIn.idleUntil("the SKU picker") {
            picker = detail.supportFragmentManager.fragments.filterIsInstance<SelectProductSkuDialog>().firstOrNull(); coldBrew() != null
        }
        coldBrew()!!.performClick()
        // The tap counts as registered once Done turns enabled.
        SignedIn.idleUntil("the pick") { picker!!.requireView().findViewById<View>(R.id.doneTv)!!.isEnabled }
        picker!!.requireView().findViewById<View>(R.id.doneTv)!!.performClick()
        SignedIn.idleUntil("the cold brew on the customer") { metafields().any { texts(it).any { t -> "Cold Brew Bottle" in t } } }
        // Reads the first metafield of customer 3002 while holding the data's lock, the same lock
        // ShopProducts.restore takes while it changes that data.
        val stored = { synchronized(server.data) {
            server.data.ofShop("customers", "2001").single { it["id"].asString == "3002" }.getAsJsonArray("metafields")[0].asJsonObject["value"].asString
        } }
        // The stored value is polled until it ends with the variant id, and the assertion then
        // checks the whole gid.
        SignedIn.idleUntil("the stored variant") { stored().endsWith("P1002-1") }
        assertEquals("gid://eltator/ProductVariant/P1002-1", stored())
    }

    @Test
    fun aProductPickedForAProductMetafieldIsStored() {
        val server = SignedIn.enter()
        // Looks up customer 3002 again on each call, under the data's lock, so the metafields are
        // read as they currently stand.
        val arjun = { synchronized(server.data) { server.data.ofShop("customers", "2001").single { it["id"].asString == "3002" } } }
        // A product_reference metafield pointing at P1001 is added before the screen opens, so the
        // detail screen loads it together with the customer.
        synchronized(server.data) {
            arjun().getAsJsonArray("metafields").add(JsonObject().apply {
                addProperty("id", 8106); addProperty("ownerResource", "customers"); addProperty("ownerId", "3002")
                addProperty("namespace", "custom"); addProperty("key", "favourite"); addProperty("type", "product_reference")
                addProperty("value", "gid://eltator/Product/P1001"); addProperty("name", "Favourite product")
            })
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3002").navigate()
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup().get()
        val metafields = { rows(detail.findViewById<View>(R.id.customerMetaField)!!.findViewById(R.id.eventsRcy)!!) }
        SignedIn.idleUntil("the product metafield") { metafields().any { "Favourite product" in texts(it) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        metafields().first { "Favourite product" in texts(it) }.performClick()
        var picker: SelectProductDialog? = null
        val coldBrew = { picker?.view?.findViewById<RecyclerView>(R.id.rcy)?.let { rows(it) }
            ?.firstOrNull { it.findViewById<TextView>(R.id.nameTv)?.text?.toString() == "Cold Brew Bottle" } }
        SignedIn.idleUntil("the product picker") {
            picker = detail.supportFragmentManager.fragments.filterIsInstance<SelectProductDialog>().firstOrNull(); coldBrew() != null
        }
        // Another second of clock passes before the tap, as it does before the metafield tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        coldBrew()!!.performClick()
        SignedIn.idleUntil("the pick") { picker!!.requireView().findViewById<View>(R.id.doneTv)!!.isEnabled }
        picker!!.requireView().findViewById<View>(R.id.doneTv)!!.performClick()
        // toString() keeps the JSON form of the value, so the checks below look for the product
        // ids as substrings rather than compare exact text.
        val stored = { synchronized(server.data) { arjun().getAsJsonArray("metafields").map { it.asJsonObject }.single { it["key"].asString == "favourite" }["value"].toString() } }
        SignedIn.idleUntil("the stored product") { "P1002" in stored() }
        // P1001 must be gone from the value; adding P1002 alone is not enough.
        assertEquals(false, "P1001" in stored())
    }

    @Test
    fun pickingEverySkuForAVariantListMetafieldTicksSelectAll() {
        val server = SignedIn.enter()
        synchronized(server.data) {
            // A list.variant_reference metafield whose value starts as the empty list [] is added
            // before the screen opens.
            server.data.ofShop("customers", "2001").single { it["id"].asString == "3002" }.getAsJsonArray("metafields").add(JsonObject().apply {
                addProperty("id", 8107); addProperty("ownerResource", "customers"); addProperty("ownerId", "3002")
                addProperty("namespace", "custom"); addProperty("key", "usual_variants"); addProperty("type", "list.variant_reference")
                addProperty("value", "[]"); addProperty("name", "Usual orders")
            })
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3002").navigate()
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup().get()
        val metafields = { rows(detail.findViewById<View>(R.id.customerMetaField)!!.findViewById(R.id.eventsRcy)!!) }
        SignedIn.idleUntil("the variant list metafield") { metafields().any { "Usual orders" in texts(it) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        metafields().first { "Usual orders" in texts(it) }.performClick()
        var picker: SelectProductSkuDialog? = null
        // the SKU rows (a product's row above them has no leading space)
        val skus = { picker?.view?.findViewById<RecyclerView>(R.id.rcy)?.let { rows(it) }.orEmpty().filter { it.findViewById<View>(R.id.leftSpace) != null } }
        // The count of three is compared exactly, so the product rows must stay out of skus for
        // the wait to end.
        SignedIn.idleUntil("the SKU picker") {
            picker = detail.supportFragmentManager.fragments.filterIsInstance<SelectProductSkuDialog>().firstOrNull(); skus().size == 3
        }
        // Each tap is preceded by one second of clock, so no tap falls inside the guard window of
        // the tap before it.
        for (i in 0 until 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            skus()[i].performClick()
        }
        // select-all is read only after Done turns enabled and the clock moves on by one more
        // second.
        val selectAll = picker!!.requireView().findViewById<View>(R.id.selectAll)!!
        SignedIn.idleUntil("all three picked") { picker!!.requireView().findViewById<View>(R.id.doneTv)!!.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // every SKU of the whole list is picked: select-all shows ticked
        assertEquals(true, selectAll.isSelected)
    }
}
