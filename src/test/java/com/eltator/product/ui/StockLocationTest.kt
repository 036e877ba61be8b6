/*
 * Seeds the fake server with a second location for shop 2001 and a SKU on product P1002 whose
 * stock is split 120 and 15 between L2001 and L2009. It then drives the main activity's product
 * tab to the stock page and picks the new location from LocationSelectDialog. Rows are read as
 * "name quantity" strings, so the test sees the quantity change from 120 to 15 after the pick. The
 * fields record what the test changed, so putBack can undo it in reverse order whatever the
 * outcome.
 */
package com.eltator.product.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ShopProducts
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The stock page's location (LocationSelectDialog): a picked location reloads the page with each SKU's stock there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class StockLocationTest {
    /**
     * Non-null only once seeding has begun, so putBack calls restore only when there is something
     * to restore.
     */
    private var products: ShopProducts? = null
    private var kiosk: JsonObject? = null
    /**
     * Kept so that putBack can drive the activity through pause, stop and destroy.
     */
    private var main: ActivityController<MainActivity>? = null

    @After fun putBack() {
        // Teardown runs in this order: the activity, then the seeded location, then the products,
        // then sign-out. The safe calls skip any step the test never reached.
        main?.pause()?.stop()?.destroy()
        kiosk?.let { SignedIn.server().data.remove("productLocations", it) }
        products?.restore()
        SignedIn.signOut()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Recursive search of the view tree for text views with [id], which finds the dialog's rows
     * however deeply they are nested. A matching TextView yields itself, a ViewGroup yields its
     * descendants' matches, and anything else, including null, yields nothing.
     */
    private fun texts(view: View?, id: Int): List<TextView> = when {
        view is TextView && view.id == id -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /** The stock page's row of [name] as "name quantity". */
    private fun row(main: MainActivity, name: String): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Only the page on screen counts, since more than one ProductStockListFragment may be
        // attached.
        val page = all(main.supportFragmentManager).filterIsInstance<ProductStockListFragment>().firstOrNull { it.view?.isShown == true }?.view
        // Returns null while the page or its list is absent, which keeps the waiting conditions
        // false.
        val rows = page?.findViewById<RecyclerView>(R.id.recyclerView)?.let { r -> (0 until r.childCount).map { r.getChildAt(it) } } ?: return null
        // A row named Cold Brew Bottle whose tv_quantity reads 120 gives "Cold Brew Bottle 120". A
        // matching row without tv_quantity throws through the !!.
        return rows.firstOrNull { it.findViewById<TextView>(R.id.tv_product_name)?.text == name }?.let { "$name ${it.findViewById<TextView>(R.id.tv_quantity)!!.text}" }
    }

    @Test
    fun pickingALocationShowsTheStockThere() {
        SignedIn.enter()
        products = ShopProducts()
        val data = SignedIn.server().data
        // Seeding is done under the data object's monitor, so any code reading it under the same
        // lock sees either none or all of these changes.
        synchronized(data) {
            kiosk = JsonObject().apply {
                addProperty("locationId", "L2009"); addProperty("shopId", "2001"); addProperty("locationName", "Harbour Coffee kiosk"); addProperty("status", 1)
            }
            data.add("productLocations", kiosk!!)
            // single fails the test unless exactly one product of shop 2001 has spuSeq P1002.
            val bottle = data.ofShop("products", "2001").single { it["spuSeq"].asString == "P1002" }
            val sku = JsonObject().apply {
                // The total stock of 135 is the sum of the two location counts below, 120 + 15.
                addProperty("skuId", "P1002-1"); addProperty("skuSeq", "P1002-1"); addProperty("price", 650); addProperty("stock", 135)
                add("locationStock", JsonObject().apply { addProperty("L2001", 120); addProperty("L2009", 15) })
            }
            // Gson's add replaces any existing skus member with an array holding only this SKU.
            bottle.add("skus", com.google.gson.JsonArray().apply { add(sku) })
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = main!!.get()
        SignedIn.idleUntil("the main fragment") { screen.supportFragmentManager.fragments.any { it is MainFragment } }
        screen.findViewById<View>(R.id.rb_product)!!.performClick()
        // The stock entry is clicked on every check because the shown ProductFragment may change.
        // The wait ends once the row reads 120, the L2001 count.
        SignedIn.idleUntil("the back room's stock") {
            all(screen.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.product_stock)?.performClick()
            row(screen, "Cold Brew Bottle") == "Cold Brew Bottle 120"
        }
        all(screen.supportFragmentManager).filterIsInstance<ProductStockListFragment>().first { it.view?.isShown == true }.requireView().findViewById<View>(R.id.tv_location)!!.performClick()
        // Idles 50 ms, then returns the parent of the text view showing the kiosk's name, which is
        // the row that gets clicked. It stays null until the dialog lists the kiosk.
        val choice = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts(all(screen.supportFragmentManager).filterIsInstance<LocationSelectDialog>().firstOrNull()?.view, R.id.tv_name).firstOrNull { it.text == "Harbour Coffee kiosk" }?.parent as View?
        }
        SignedIn.idleUntil("the shop's locations") { choice() != null }
        choice()!!.performClick()
        // 15 is the L2009 count seeded above, so this row proves the page reloaded for the picked
        // location.
        SignedIn.idleUntil("the kiosk's stock") { row(screen, "Cold Brew Bottle") == "Cold Brew Bottle 15" }
    }
}
