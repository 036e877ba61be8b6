/*
 * Walks from the product tab's stock page to one SKU's stock per location and then into the stock
 * editor for one location. There it changes the quantity from 120 to 95, saves, and checks that
 * the location detail shows the new number. Each screen is built with Robolectric from the intent
 * the previous one started. The row lookups are lambdas that re-read the views on every check,
 * since lists rebind after loads and after the save.
 */
package com.eltator.product.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ShopProducts
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StockSearchDispatchActivity
import java.time.Duration

/** Stock page -> a SKU's stock per location -> the stock editor at one location: the new stock is saved and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProductStockEditTest {
    /**
     * Created after sign-in; putBack restores it only when it was set, then signs out.
     */
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    /**
     * Depth-first walk that returns each fragment followed by every nested child fragment.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The children of [list] after letting it lay out. */
    private fun children(list: RecyclerView?): List<View> {
        // Idles 100ms of main-looper time first so pending binds land. A null list gives no rows,
        // which lets callers poll before the list exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return if (list == null) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** A location row's quantity: in its number field when the SKU's stock is tracked, else in its text. */
    private fun quantity(row: View) = listOf(R.id.numberEdit, R.id.numberTv).map { row.findViewById<TextView>(it)!! }.first { it.isShown }.text.toString()

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()

    /** The next activity started of [target]'s class. */
    private fun started(target: Class<*>): Intent =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first { it.component?.className == target.name }

    @Test
    fun aSkusStockIsChangedAtALocationAndShownInItsDetail() {
        SignedIn.enter()
        products = ShopProducts()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        SignedIn.idleUntil("the product tab") { all(main.supportFragmentManager).any { it is ProductFragment && it.view != null } }
        // single throws if the tree holds more or fewer than one ProductFragment at this point.
        all(main.supportFragmentManager).filterIsInstance<ProductFragment>().single().requireView()
            .findViewById<View>(R.id.product_stock)!!.performClick()
        val stockRows = { children(all(main.supportFragmentManager).filterIsInstance<ProductStockListFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)) }
        SignedIn.idleUntil("the stock row") { stockRows().any { text(it, R.id.tv_product_name) == "Cold Brew Bottle" } }
        // view_stock on the matching row opens the SKU's per-location detail, which the next line
        // picks up.
        stockRows().first { text(it, R.id.tv_product_name) == "Cold Brew Bottle" }.findViewById<View>(R.id.view_stock)!!.performClick()

        val detail = Robolectric.buildActivity(StockSearchDispatchActivity::class.java, started(StockSearchDispatchActivity::class.java)).setup().get()
        val locationRows = { children(detail.findViewById<View>(R.id.location_info)?.findViewById(R.id.recyclerview)) }
        val backRoom = { locationRows().firstOrNull { text(it, R.id.tv_location_name) == "Harbour Coffee back room" } }
        // 120 is the seeded quantity at that location, so the detail has to be fully loaded before
        // the row is tapped.
        SignedIn.idleUntil("the SKU's stock at the back room") { backRoom()?.let { quantity(it) } == "120" }
        backRoom()!!.performClick()

        val editor = Robolectric.buildActivity(ProductEditStockActivity::class.java, started(ProductEditStockActivity::class.java)).setup().get()
        SignedIn.idleUntil("the stock editor") { editor.findViewById<View>(R.id.stock_edit_view) != null }
        // The quantity field is the contentText inside stock_edit_view.
        editor.findViewById<View>(R.id.stock_edit_view)!!.findViewById<EditText>(R.id.contentText)!!.setText("95")
        val save = editor.findViewById<View>(R.id.tv_save)!!
        // Waits for the save button to turn on after the text change before clicking it.
        SignedIn.idleUntil("save turned on") { save.isEnabled }
        save.performClick()
        SignedIn.idleUntil("the editor closed") { editor.isFinishing }
        // The same detail activity is read again, so it must refresh after the editor closes to
        // show 95.
        SignedIn.idleUntil("the new stock in the detail") { backRoom()?.let { quantity(it) } == "95" }
    }
}
