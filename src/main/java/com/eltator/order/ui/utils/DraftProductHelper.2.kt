package com.eltator.order.ui.utils

import com.eltator.framework.common.ext.CommonExt
import com.eltator.order.api.model.draft.detail.OrderDraftProductBlankInfo
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.order.api.model.draft.request.OrderDraftProductRequestData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductAdd
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductSaveTimeData

import unnamed.MultiTypeAdapter
import unnamed.PriceScope
import unnamed.ScopeHandle

class DraftProductHelper {

    var mode: Int = 0

    var priceScope: PriceScope? = null

    private var addScope: ScopeHandle? = null

    public var saveTimeScope: ScopeHandle? = null

    private val productList = ArrayList<OrderDraftProductInfo>()

    var items = ArrayList<Any>()

    private var addItem = OrderDraftProductAdd()

    private var saveTimeItem = OrderDraftProductSaveTimeData()

    fun updateProductPrice(list: ArrayList<OrderDraftProductInfo>) {
        // The helper and the list are handed to updateProductPriceTask. The 3 is passed through
        // unchanged to launchCoroutine.
        CommonExt.launchCoroutine(null, updateProductPriceTask(this, list), 3)
    }

    fun refreshFullState(adapter: MultiTypeAdapter) {
        // The refresh is skipped when items does not hold this addItem. For example, mode 400
        // never adds it.
        val index = items.indexOf(addItem)
        if (index != -1) {
            // 100 products is the limit: at 100 or more the add row is flagged full.
            addItem.full = productList.size >= 100
            adapter.notifyItemChanged(index)
        }
    }

    fun refreshEditState(adapter: MultiTypeAdapter) {
        val index = items.indexOf(saveTimeItem)
        if (index != -1) {
            // Mode 400 has no add row and a blank row in its place, and its save-time row is not
            // editable.
            saveTimeItem.edit = mode != 400
            adapter.notifyItemChanged(index)
        }
    }

    fun setupItems(productItems: List<OrderDraftProductInfo>?, dataList: ArrayList<Any>, mode: Int, saveTime: Long?) {
        // New row objects mean indexOf in the refresh methods cannot match rows left over from an
        // earlier list.
        addItem = OrderDraftProductAdd()
        saveTimeItem = OrderDraftProductSaveTimeData()
        productList.clear()
        // items refers to the caller's list itself, and the rows are appended to it.
        items = dataList
        this.mode = mode
        if (mode == 100) {
            saveTimeItem.saveTime = saveTime
            dataList.add(saveTimeItem)
            if (productItems != null && productItems.isNotEmpty()) {
                dataList.addAll(ArrayList(productItems))
                productList.addAll(ArrayList(productItems))
            }
            // Mode 100 always shows the add row, and flags it full once there are 100 products.
            addItem.full = (productItems?.size ?: 0) >= 100
            dataList.add(addItem)
        } else {
            dataList.add(saveTimeItem)
            if (productItems != null && productItems.isNotEmpty()) {
                dataList.addAll(ArrayList(productItems))
                productList.addAll(
                    ArrayList(productItems)
                )
            }
            if (mode != 400) {
                dataList.add(addItem)
                saveTimeItem.edit = true
            } else {
                saveTimeItem.edit = false
                dataList.add(OrderDraftProductBlankInfo())
            }
        }
    }

    fun buildRequestData(): ArrayList<OrderDraftProductRequestData> {
        val dataList = ArrayList<OrderDraftProductRequestData>(productList.size)
        for (item in productList) {
            // A null product count is sent as 0.
            dataList.add(OrderDraftProductRequestData(item.productSku, item.productSeq, item.productNum ?: 0, item.manualDiscount))
        }
        return ArrayList(dataList)
    }
}
