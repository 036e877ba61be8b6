/*
 * Manages the product section of an order draft detail list that a MultiTypeAdapter displays.
 * setupItems appends the rows to the caller's list and keeps that list as items. The rows are a
 * save-time row, the products, and then either an add row or a blank row. productList keeps the
 * product rows alone for price updates, the full check and request building. The refresh methods
 * change a flag on a row and notify the adapter at that row's index, so they only work after
 * setupItems has placed the row in items.
 */
package com.eltator.order.ui.utils

import com.eltator.framework.common.ext.safeRunMain
import com.eltator.order.api.model.draft.ProductDetailInfoList
import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData
import com.eltator.order.api.model.draft.detail.OrderDraftProductBlankInfo
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.order.api.model.draft.request.OrderDraftProductRequestData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductAdd
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductSaveTimeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BaseItemDelegate
import unnamed.MultiTypeAdapter

class DraftProductHelper {

    /**
     * In mode 400 the section is read-only: there is no add row and the save-time row is not
     * editable.
     */
    @JvmField
    var mode: Int = 0

    var priceScope: BaseItemDelegate<*, *>? = null

    @JvmField
    var addScope: (() -> Unit)? = null

    @JvmField
    public var saveTimeScope: (() -> Unit)? = null

    /**
     * Holds the same product objects as the product rows in items, because ArrayList copies the
     * list but not its elements. A price written here therefore shows in the displayed rows.
     */
    @JvmField
    var productList = ArrayList<OrderDraftProductInfo>()

    @JvmField
    var items: MutableList<IOrderDraftDetailData> = ArrayList()

    /**
     * Replaced on each setupItems call, so indexOf only finds the instance added by the latest
     * setup.
     */
    @JvmField
    var addItem = OrderDraftProductAdd()

    @JvmField
    var saveTimeItem = OrderDraftProductSaveTimeData()

    /**
     * productList must be assigned before this call. Products with no matching SKU keep their
     * price; if SKUs repeat in details, the first match wins.
     */
    // The price update that the launched updateProductPriceTask ran.
    suspend fun updateProductPrice(details: List<ProductDetailInfoList>) {
        // The notify call runs only after the IO block has returned, so the adapter sees prices
        // that are already updated. Each product scans all details, which is products × details
        // comparisons.
        safeRunMain {
            withContext(Dispatchers.IO) {
                productList.forEach { product ->
                    details.firstOrNull { it.productSku == product.productSku }?.apply {
                        product.productPrice = productPrice
                    }
                }
            }
            priceScope?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Has no effect when there is no add row, as in mode 400. For example, with 100 products
     * isFull becomes true.
     */
    fun refreshFullState(adapter: MultiTypeAdapter) {
        val index = items.indexOf(addItem)
        if (index != -1) {
            addItem.isFull = productList.size >= 100
            adapter.notifyItemChanged(index)
        }
    }

    fun refreshEditState(adapter: MultiTypeAdapter) {
        val index = items.indexOf(saveTimeItem)
        if (index != -1) {
            saveTimeItem.isEdit = mode != 400
            adapter.notifyItemChanged(index)
        }
    }

    fun setupItems(productItems: List<OrderDraftProductInfo>?, dataList: MutableList<IOrderDraftDetailData>, mode: Int, saveTime: Long?) {
        addItem = OrderDraftProductAdd()
        saveTimeItem = OrderDraftProductSaveTimeData()
        productList.clear()
        items = dataList
        this.mode = mode
        // The mode 100 branch leaves isEdit at the value a new OrderDraftProductSaveTimeData has,
        // while the other branch sets it explicitly.
        if (mode == 100) {
            saveTimeItem.saveTime = saveTime
            dataList.add(saveTimeItem)
            if (productItems != null && productItems.isNotEmpty()) {
                dataList.addAll(ArrayList(productItems))
                productList.addAll(ArrayList(productItems))
            }
            // A null product list counts as 0 products, so the add row is not full.
            addItem.isFull = (productItems?.size ?: 0) >= 100
            dataList.add(addItem)
        } else {
            saveTimeItem.saveTime = saveTime
            dataList.add(saveTimeItem)
            if (productItems != null && productItems.isNotEmpty()) {
                dataList.addAll(ArrayList(productItems))
                productList.addAll(
                    ArrayList(productItems)
                )
            }
            // Every mode other than 400, including modes other than 100, takes the editable layout
            // but does not set isFull.
            if (mode != 400) {
                dataList.add(addItem)
                saveTimeItem.isEdit = true
            } else {
                saveTimeItem.isEdit = false
                dataList.add(OrderDraftProductBlankInfo())
            }
        }
    }

    fun buildRequestData(): ArrayList<OrderDraftProductRequestData> {
        val dataList = ArrayList<OrderDraftProductRequestData>(productList.size)
        for (item in productList) {
            // A null productNum is sent as 0.
            dataList.add(OrderDraftProductRequestData(item.productSku, item.productSeq, item.productNum ?: 0, item.manualDiscount))
        }
        return ArrayList(dataList)
    }
}
