package com.eltator.product.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.ui.stock.EditBrcodeFragment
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

/**
 * A scanned barcode that no SKU holds: the barcode screen (EditBrcodeActivity, as EditBrcodeActivity.selectProduct
 * opens it from the scan-add stock page) gives it to the tapped SKU; it is stored and handed back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class EditBarcodeTest {
    /**
     * Created inside the test after SignedIn.enter, because its constructor reads the server; it
     * stays null if the test fails before that.
     */
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    @Test
    fun aTappedSkuGetsTheScannedBarcode() {
        SignedIn.enter()
        products = ShopProducts()
        val app = RuntimeEnvironment.getApplication()
        // The activity is built by reflection from its class name, and the intent carries the
        // scanned barcode under EDIT_BR_CODE_VALUE.
        val intent = Intent().setClassName(app, "com.eltator.product.ui.stock.EditBrcodeActivity").putExtra(EditBrcodeFragment.EDIT_BR_CODE_VALUE, "4006381333931")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName("com.eltator.product.ui.stock.EditBrcodeActivity") as Class<Activity>, intent).setup().get()
        val rows = { screen.findViewById<RecyclerView>(R.id.recycler_view)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } } }
        SignedIn.idleUntil("the SKU rows") { rows().any { it.findViewById<TextView>(R.id.tv_product_title)?.text == "Cold Brew Bottle" } }
        rows().first { it.findViewById<TextView>(R.id.tv_product_title)?.text == "Cold Brew Bottle" }.performClick()

        // Returns the first SKU of P1002 as the server holds it at that moment, looked up again on
        // every call.
        val stored = { SignedIn.server().data.ofShop("products", "2001").first { StandInData.str(it, "spuSeq") == "P1002" }.getAsJsonArray("skus")[0].asJsonObject }
        SignedIn.idleUntil("the stored barcode") { StandInData.str(stored(), "itemBarcode") == "4006381333931" }
        // the screen hands the product back 2 s after the barcode is stored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        SignedIn.idleUntil("the screen closed") { screen.isFinishing }
        // The result intent carries the picked SKU as a serializable StockSearchResponse, and its
        // barcode must be the scanned one.
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("BRCODE_PRODUCT_INFO") as StockSearchResponse
        assertEquals("4006381333931", picked.itemBarcode)
    }
}
