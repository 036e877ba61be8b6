package com.eltator.product.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.product.ui.stock.StockEditActivity
import com.eltator.scankit.view.BarcodeScanView
import com.eltator.testing.SignedIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Scan-add to stock (StockEditActivity, as the product tab's scan button opens it): a scanned barcode adds one to
 * its SKU at the shop's location, and the save stores the new stock. The camera's reading is handed to the
 * scanner view's callback, where its analyser hands it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ScanAddStockTest {
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    @Test
    fun aScannedBarcodeAddsOneToItsSkuAndTheSaveStoresIt() {
        SignedIn.enter()
        products = ShopProducts()
        val stored = products!!.add("P1903", "Drip Filter Papers", "4.00", 10).apply {
            add("skus", JsonArray().apply { add(JsonObject().apply { addProperty("skuId", "P1903-1"); addProperty("skuSeq", "P1903-1"); addProperty("price", 400); addProperty("stock", 10); addProperty("itemBarcode", "9310001000019") }) })
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(StockEditActivity::class.java, Intent(app, StockEditActivity::class.java)).setup().visible().get()
        SignedIn.idleUntil("the shop's location") { screen.findViewById<TextView>(R.id.tv_location_code)?.text?.contains("Harbour Coffee back room") == true }

        val scanner = screen.findViewById<BarcodeScanView>(R.id.barcodeScanView)!!
        val callback = BarcodeScanView::class.java.getDeclaredField("scanCallBack").apply { isAccessible = true }.get(scanner) as BarcodeScanView.ScanCallBack
        callback.onScanResult(arrayListOf("9310001000019"))
        val rows = { screen.findViewById<RecyclerView>(R.id.rv_stock)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } } }
        SignedIn.idleUntil("the scanned SKU's row") { rows().any { it.findViewById<TextView>(R.id.tv_product_title)?.text == "Drip Filter Papers" } }

        screen.findViewById<View>(R.id.tv_save)!!.performClick()
        SignedIn.idleUntil("the new stock stored") { StandInData.str(stored.getAsJsonArray("skus")[0].asJsonObject, "stock") == "11" }
        SignedIn.idleUntil("the page closed") { screen.isFinishing }
    }
}
