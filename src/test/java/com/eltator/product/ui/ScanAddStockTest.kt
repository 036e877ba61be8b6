/*
 * Tests StockEditActivity's scan-add under Robolectric by feeding barcodes straight into the
 * scanner view's private callback. open() signs in, seeds product P1903 with one SKU of stock 10
 * and barcode 9310001000019, and waits for the shop's location. It returns the page, the stored
 * product and a function that hands a code to the callback. Tests read the rows' titles, tap save
 * and poll the stock of the same JsonObject that add returned, so the save is expected to update
 * that object. putBack restores the products and signs out after each test.
 */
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
import android.os.Looper
import com.eltator.common.ui.ConfirmDialog
import androidx.lifecycle.ViewModelProvider
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.ui.stock.vm.ScanAddProductVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Scan-add to stock (StockEditActivity, as the product tab's scan button opens it): a scanned barcode adds one to
 * its SKU at the shop's location, and the save stores the new stock. The camera's reading is handed to the
 * scanner view's callback, where its analyser hands it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ScanAddStockTest {
    /**
     * Set inside open(); putBack skips the restore when a test failed before open() created it.
     */
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    /** Signed in, the scan-add page open at the shop's location, with a SKU of barcode 9310001000019 (stock 10). */
    private fun open(): Triple<StockEditActivity, JsonObject, (String) -> Unit> {
        SignedIn.enter()
        products = ShopProducts()
        // The product's "skus" array is replaced by one SKU whose barcode the tests scan, so
        // stock(stored) always reads that SKU's stock.
        val stored = products!!.add("P1903", "Drip Filter Papers", "4.00", 10).apply {
            add("skus", JsonArray().apply { add(JsonObject().apply { addProperty("skuId", "P1903-1"); addProperty("skuSeq", "P1903-1"); addProperty("price", 400); addProperty("stock", 10); addProperty("itemBarcode", "9310001000019") }) })
        }
        val app = RuntimeEnvironment.getApplication()
        // The camera permission is granted before the page is built, so the page starts with
        // camera access.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(StockEditActivity::class.java, Intent(app, StockEditActivity::class.java)).setup().visible().get()
        // The location label showing "Harbour Coffee back room" marks that the page has loaded the
        // shop's location.
        SignedIn.idleUntil("the shop's location") { screen.findViewById<TextView>(R.id.tv_location_code)?.text?.contains("Harbour Coffee back room") == true }
        val scanner = screen.findViewById<BarcodeScanView>(R.id.barcodeScanView)!!
        // scanCallBack is private in BarcodeScanView, so reflection fetches it. The returned
        // lambda calls onScanResult with a one-element list, as a single reading would.
        val callback = BarcodeScanView::class.java.getDeclaredField("scanCallBack").apply { isAccessible = true }.get(scanner) as BarcodeScanView.ScanCallBack
        return Triple(screen, stored, { code: String -> callback.onScanResult(arrayListOf(code)) })
    }

    /**
     * Returns each row's tv_product_title text in the order the RecyclerView holds its children; a
     * row without that view gives null.
     */
    private fun rows(screen: StockEditActivity) = screen.findViewById<RecyclerView>(R.id.rv_stock)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.tv_product_title)?.text?.toString() } }

    /**
     * Stock is read as a string, so the tests compare it with strings such as "11".
     */
    private fun stock(stored: JsonObject) = StandInData.str(stored.getAsJsonArray("skus")[0].asJsonObject, "stock")

    @Test
    fun aScannedBarcodeAddsOneToItsSkuAndTheSaveStoresIt() {
        val (screen, stored, scan) = open()
        // One scan of the seeded barcode adds 1, so the save must store 10 + 1 = 11.
        scan("9310001000019")
        SignedIn.idleUntil("the scanned SKU's row") { "Drip Filter Papers" in rows(screen) }

        screen.findViewById<View>(R.id.tv_save)!!.performClick()
        SignedIn.idleUntil("the new stock stored") { stock(stored) == "11" }
        SignedIn.idleUntil("the page closed") { screen.isFinishing }
    }

    @Test
    fun aBarcodeScannedAgainAddsOneMoreToItsRow() {
        val (screen, stored, scan) = open()
        scan("9310001000019")
        SignedIn.idleUntil("the scanned SKU's row") { "Drip Filter Papers" in rows(screen) }
        // A second scan of the same barcode raises the existing row to 10 + 2 = 12 instead of
        // adding a row; single() fails if a second result was added.
        scan("9310001000019")
        val vm = ViewModelProvider(screen)[ScanAddProductVm::class.java]
        SignedIn.idleUntil("the second scan counted") { (vm.scanResults.value?.single() as? StockSearchResponse)?.finalStock == 12 }
        assertEquals(listOf("Drip Filter Papers"), rows(screen))
        screen.findViewById<View>(R.id.tv_save)!!.performClick()
        SignedIn.idleUntil("the new stock stored") { stock(stored) == "12" }
    }

    @Test
    fun aBarcodeMatchingNothingIsListedAndTheSaveAsksFirstThenStoresTheMatchedSku() {
        val (screen, stored, scan) = open()
        // A barcode no SKU carries still gets a row, titled with product_scan_product_not_found
        // formatted with the code.
        scan("0000000000017")
        val notFound = screen.getString(R.string.product_scan_product_not_found, "0000000000017")
        SignedIn.idleUntil("the unmatched barcode's row") { notFound in rows(screen) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // past the 3 s the scanner rests after a result
        scan("9310001000019")
        // The matched row is listed before the unmatched one, even though it was scanned second.
        SignedIn.idleUntil("both rows") { rows(screen) == listOf("Drip Filter Papers", notFound) }

        screen.findViewById<View>(R.id.tv_save)!!.performClick()
        val confirm = { screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull { it.view != null } }
        // With an unmatched row present, save first asks for confirmation, and nothing is stored
        // until it is answered, so the stock is still 10.
        SignedIn.idleUntil("the confirmation") { confirm() != null }
        assertEquals("10", stock(stored))
        // Confirming stores only the matched SKU: 10 + 1 = 11.
        confirm()!!.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the matched SKU's stock stored") { stock(stored) == "11" }
    }

    @Test
    fun aFailedSaveShowsItsMessageAndKeepsThePage() {
        val (screen, stored, scan) = open()
        scan("9310001000019")
        SignedIn.idleUntil("the scanned SKU's row") { "Drip Filter Papers" in rows(screen) }
        // Removing the product from the server's data before saving makes the save fail.
        SignedIn.server().data.remove("products", stored)

        screen.findViewById<View>(R.id.tv_save)!!.performClick()
        val failed = screen.getString(R.string.customer_save_failed)
        // The message is searched in every toast shown, not just the latest, and is compared with
        // the text of each toast's custom view.
        SignedIn.idleUntil("the failure's message") { shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() == failed } }
        // A failed save leaves the page open, with its scanned row still listed.
        assertFalse(screen.isFinishing)
        assertEquals(listOf("Drip Filter Papers"), rows(screen))
    }
}
