/*
 * Builds an order draft's product rows with DraftProductHelper.setupItems into a caller's list and
 * checks their layout: a save-time header first, then the products in order, then an add row or a
 * blank row depending on the third argument. The helper keeps the products it was given, and
 * buildRequestData later turns them into request items. A later insert through LiveSettingTask
 * lands inside the list and is reported to the adapter watching it. The last test sends one
 * product through a Parcel and reads it back.
 */
package com.eltator.order.ui.utils

import android.os.Parcel
import androidx.recyclerview.widget.RecyclerView
import com.eltator.order.api.model.draft.detail.OrderDraftProductBlankInfo
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductAdd
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductSaveTimeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LiveSettingTask
import unnamed.MultiTypeAdapter

/** The product rows of an order draft: how the list is laid out per mode and what is sent back. */
@RunWith(RobolectricTestRunner::class)
class DraftProductHelperTest {

    /**
     * Every field except the SKU, count and price is fixed, so two calls with the same arguments
     * give equal products. The binding business types [3, 4] are checked again after the parcel
     * round trip.
     */
    private fun product(sku: String, num: Int?, price: Long? = 1500L) = OrderDraftProductInfo(
        productSku = sku, productSeq = "spu-$sku", version = null, productType = 1, title = "Item $sku",
        images = arrayListOf("https://img/$sku.png"), bindProductImages = null, bindProductBusinessTypes = listOf(3, 4),
        productPrice = price, totalAmount = null, productNum = num, productStatus = null, productSource = 2,
        groupId = null, productTag = null, parentSkuId = null, businessType = null, attributes = null,
        manualDiscount = null, taxLineList = null, propertyInfoList = null, newGroup = true,
    )

    @Test
    fun editableDraftListsSaveTimeProductsAndAddRowFullAtOneHundred() {
        val helper = DraftProductHelper()
        val rows = ArrayList<IOrderDraftDetailData>()
        helper.setupItems((1..100).map { product("s$it", it) }, rows, 100, 42L)

        // The 102 rows are the header, the 100 products and the add row; with 100 products the add
        // row reports itself full.
        assertEquals(102, rows.size)
        assertEquals(42L, (rows.first() as OrderDraftProductSaveTimeData).saveTime)
        assertTrue((rows.last() as OrderDraftProductAdd).isFull)

        // One product with 200 as the third argument still ends in an add row that is not full,
        // and the header is marked for editing.
        val notFull = ArrayList<IOrderDraftDetailData>()
        helper.setupItems(listOf(product("a", 1)), notFull, 200, null)
        assertFalse((notFull.last() as OrderDraftProductAdd).isFull)
        assertTrue((notFull.first() as OrderDraftProductSaveTimeData).isEdit)
    }

    @Test
    fun aCreatedProductIsAnnouncedAsAnInsertedRow() {
        val helper = DraftProductHelper()
        val rows = ArrayList<IOrderDraftDetailData>()
        helper.setupItems(listOf(product("a", 1)), rows, 100, null)
        val adapter = MultiTypeAdapter(rows)
        val inserted = ArrayList<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })
        // The rows start as header, a and add row, so the new product is expected at index 2,
        // between the last product and the add row, and the list grows to 4.
        LiveSettingTask(helper, 2, adapter, 1).invoke(product("b", 1))
        assertEquals(listOf(2), inserted)
        assertEquals(4, rows.size)
    }

    @Test
    fun readOnlyDraftHasBlankRowInPlaceOfAddRow() {
        val helper = DraftProductHelper()
        val rows = ArrayList<IOrderDraftDetailData>()
        // With 400 the list is header, product and blank row: three rows and no add row.
        helper.setupItems(listOf(product("a", 2)), rows, 400, null)

        assertEquals(3, rows.size)
        assertTrue(rows.last() is OrderDraftProductBlankInfo)
        assertTrue(rows.none { it is OrderDraftProductAdd })
        assertFalse((rows.first() as OrderDraftProductSaveTimeData).isEdit)
    }

    @Test
    fun requestSendsEachProductOnceWithMissingCountAsZero() {
        val helper = DraftProductHelper()
        // The row list is thrown away; only what the helper kept from setupItems feeds the
        // request, in input order, with b's null count sent as 0.
        helper.setupItems(listOf(product("a", 3), product("b", null)), ArrayList(), 100, null)

        val request = helper.buildRequestData()
        assertEquals(listOf("a", "b"), request.map { it.productSku })
        assertEquals(listOf(3, 0), request.map { it.productNum })
    }

    @Test
    fun draftProductSurvivesParcelWithNullsKept() {
        val original = product("p", null, price = null)
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Reading must restart at position 0, where writing began; otherwise createFromParcel
        // would start reading after the written data.
        parcel.setDataPosition(0)
        val copy = OrderDraftProductInfo.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(original, copy)
        assertNull(copy.productPrice)
        assertEquals(listOf(3, 4), copy.bindProductBusinessTypes)
    }
}
