/*
 * Builds an EditSku from a Sku by serializing the Sku to a Gson JSON tree and reading it back as
 * EditSku, so fields carry over by matching serialized names. Later steps then overwrite skuSeq,
 * the stock list and the attribute value list on that copy, so they must run after the conversion.
 */
package com.eltator.product.api.model

import com.google.gson.reflect.TypeToken
import unnamed.GsonProvider

class EditSku : BaseSku() {
    companion object {
        fun obtainFromSku(sku: Sku, skuAttributeMap: Map<String, SkuAttribute?>?, choiceDistribution: Boolean): EditSku {
            val editSku = GsonProvider.gson.run {
                fromJson<EditSku>(toJsonTree(sku), object : TypeToken<EditSku>() {}.type)
            }
            // 以 temp_sku_seq_ 开头的临时 skuSeq 不保留
            sku.skuSeq?.let {
                // For example, "temp_sku_seq_3" becomes null while "12" is kept; a null skuSeq
                // also ends up null.
                editSku.skuSeq = if (it.startsWith("temp_sku_seq_")) {
                    null
                } else {
                    it
                }
            } ?: run {
                editSku.skuSeq = null
            }
            if (choiceDistribution) {
                // Each entry is rebuilt keeping only location, quantity (null becomes 0), status,
                // fulfillment and the order flags, and the warehouse, country and allocated fields
                // are cleared.
                editSku.locationStockList = editSku.locationStockList?.map {
                    ProductLocationInfo(it.locationId,
                        countryCode = null,
                        quantity = it.quantity ?: 0,
                        warehouseName = null,
                        warehouseId = null,
                        warehouseTimeZone = null,
                        status = it.status,
                        allocatedQty = null,
                        fulfillment = it.fulfillment,
                        hasPurchaseOrder = it.hasPurchaseOrder,
                        hasStockTransferOrder = it.hasStockTransferOrder)
                }?.toCollection(ArrayList())
            }
            var skuAttributeValueBeans: ArrayList<SkuAttributeValueBean>? = null
            val skuAttributesId = sku.skuAttributeIds
            // Null or empty ids leave skuAttributeValueList null. Otherwise there is one bean per
            // id, in order, and a bean is still added with null fields when the attribute or value
            // is missing from the map.
            if (!skuAttributesId.isNullOrEmpty()) {
                skuAttributeValueBeans = ArrayList(skuAttributesId.size)
                for (skuAttrId in skuAttributesId) {
                    val valBean = SkuAttributeValueBean()
                    val attribute = skuAttributeMap?.get(skuAttrId.id)
                    val skuAttributeValue = attribute?.skuAttributeValueMap?.get(skuAttrId.valueId)
                    valBean.attributeName = attribute?.defaultName
                    valBean.attributeValue = skuAttributeValue?.defaultValue
                    valBean.image = skuAttributeValue?.image
                    skuAttributeValueBeans.add(valBean)
                }
            }
            editSku.skuAttributeValueList = skuAttributeValueBeans
            return editSku
        }
    }
}
