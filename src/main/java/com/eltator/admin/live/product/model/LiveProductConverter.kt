/*
 * Builds a LiveProductModel from a LiveProductKeyItem search result and puts a fixed default in
 * place of every null field. The object's static method does the mapping, and the extension
 * function at the end of the file forwards to it.
 */
package com.eltator.admin.live.product.model

import com.eltator.live.product.api.model.LiveProductModel

object LiveProductConverter {
    @JvmStatic
    fun toLiveProductModel(item: LiveProductKeyItem): LiveProductModel {
        val itemId = item.productId ?: ""
        val itemName = item.title ?: ""
        // The cover image is the first entry of imageList, or an empty string when the list is
        // null or empty.
        val itemImg = item.imageList?.firstOrNull() ?: ""
        val itemSingle = item.single ?: true
        // Each SKU response becomes one Sku, and a null skuList gives an empty list.
        val skuList = item.skuList?.let { skuList ->
            skuList.map { resp ->
                val sku = resp.skuId ?: ""
                // Attribute values are joined into one label, so ["Red", "XL"] gives "Red · XL".
                val skuSpecName = resp.attributeValueList?.joinToString(" · ") ?: ""
                val skuKeyword = ArrayList(resp.keywordList ?: emptyList())
                val allowOversold = resp.allowOversold ?: false
                val trackerStock = resp.trackerStock ?: true
                val price = resp.price ?: 0L
                val stock = resp.stock ?: 0L
                val retainStock = resp.retainStock ?: 0L
                // Every Sku takes the item's single flag, not a value of its own.
                val single = item.single ?: true
                val soldOut = resp.soldOut ?: true
                LiveProductModel.Sku(sku, skuSpecName, skuKeyword, allowOversold, trackerStock, stock, retainStock, price, soldOut, single)
            }
        } ?: emptyList()

        // The last argument is always passed as null.
        return LiveProductModel(itemId, itemName, itemImg, skuList, itemSingle, null)
    }

}

/** This search result as the live product model. */
fun LiveProductKeyItem.toLiveProductModel(): LiveProductModel = LiveProductConverter.toLiveProductModel(this)
