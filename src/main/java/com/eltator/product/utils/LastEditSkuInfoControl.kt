/*
 * Keeps a temporary single SKU across switches between multi-SKU and single-SKU editing, so edited
 * flags and location stock survive each switch. changeToSingleSku refreshes or creates tempSku
 * from the page SKU and then returns buildSingleSku, which gives back tempSku when it is set.
 * Without a tempSku, buildSingleSku builds a fresh SKU from productLocations, which the caller
 * must set beforehand. Location lists are copied through a Gson round trip so that the kept SKU
 * and the page SKU hold separate objects.
 */
package com.eltator.product.utils

import com.google.gson.reflect.TypeToken
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku
import unnamed.GsonHolder
import unnamed.Logger2

/**
 * 多库存 多sku 共用库存信息
 *
 */
class LastEditSkuInfoControl {
    var tempSku: Sku? = null
    var productLocations: List<ProductLocationInfo>? = null

    /**
     * 多库存时的临时 sku
     * 多sku切换成单sku，保留编辑过的 是否超卖 是否实物 无限库存
     */
    fun changeToSingleSku(sku: Sku): Sku {
        Logger2.client.info("changeToSingleSku $sku")
        // With an existing temp SKU, the copy keeps its own shipping and tax flags and takes only
        // infiniteStock, allowOversold and the stock list from the page SKU.
        tempSku?.let {
            val clone = it.copyTemSku()
            /**
             * 库存切换时保留库存信息，需要把页面上改的数据同步过去
             */
            clone.infiniteStock = sku.infiniteStock
            clone.allowOversold = sku.allowOversold
            clone.locationStockList = GsonHolder.gson.fromJson(
                GsonHolder.gson.toJson(sku.locationStockList),
                object : TypeToken<List<ProductLocationInfo>>() {}.type
            )
            tempSku = clone
        } ?: run {
            // On the first switch, the temp SKU is built from the page SKU's four flags and its
            // stock list.
            val temSku = Sku().apply {
                this.requiredShipping = sku.requiredShipping
                this.taxable = sku.taxable
                this.infiniteStock = sku.infiniteStock
                this.allowOversold = sku.allowOversold
                this.locationStockList = GsonHolder.gson.fromJson(GsonHolder.gson.toJson(sku.locationStockList), object : TypeToken<List<ProductLocationInfo>>() {}.type)
                this.locationType = BaseSku.LocationType.NORMAL.key
            }
            tempSku = temSku
        }
        return buildSingleSku()
    }

    /**
     * Detaches the kept temporary sku from the page sku it was copied from: its location stock
     * list gets its own objects (copyTemSku shares the list), so later edits on the page leave
     * the kept stock as it was.
     */
    fun syncTempSku() {
        val sku = tempSku ?: return
        Logger2.client.info("syncTempSku $sku")
        sku.locationStockList = GsonHolder.gson.fromJson(
            GsonHolder.gson.toJson(sku.locationStockList),
            object : TypeToken<List<ProductLocationInfo>>() {}.type
        )
    }

    fun buildSingleSku(): Sku {
        val tempSku = this.tempSku
        if (tempSku != null) {
            return tempSku
        } else {
            // 没有临时 sku 时，按库存地点生成零库存的单 sku
            val temSku = Sku()
            // A null productLocations leaves the new SKU with a null stock list.
            val list = productLocations?.let {
                it.mapTo(ArrayList(it.size)) { sss ->
                    ProductLocationInfo(
                        sss.locationId,
                        sss.locationName,
                        0,
                        null,
                        null,
                        null,
                        1,
                        null,
                        sss.fulfillment
                    )
                }
            }
            temSku.apply { this.locationStockList = list }
            temSku.apply { this.locationType = BaseSku.LocationType.NORMAL.key }
            return temSku
        }

    }

}
