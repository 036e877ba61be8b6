/*
 * Holds one stock search result for a SKU, with its quantities, attributes and images, and lets a
 * caller set a target stock to compare against the current one. Setting finalStock stores a
 * clamped value, which changeCount then subtracts stock from, and getAttributeDisplayName joins
 * the attribute values into one label.
 */
package com.eltator.product.api.model

import java.io.Serializable

data class StockSearchResponse(
    val storeId: String? = null,
    val sellerId: String? = null,
    val productId: String? = null,
    val title: String? = null,
    val skuId: String? = null,
    val itemNo: String? = null,
    var stock: Int? = null,
    var actualQty: Int? = null, //商品可用数
    val promiseQty: Int? = null, //商品承诺数
    val unavailableQty: Int? = null, //商品预留数
    val skuAttributeValueList: List<StockSkuAttributeResponse>? = null,
    val imageList: List<String>? = null,
    val productImageList: List<String>? = null,
    val allowOversold: Boolean? = null,
    val locationId: String? = null,
    val transferInQty: Int? = null, // 调入数量
    var itemBarcode: String? = null,
    val trackerStock: Boolean? = null,
    val price: Long? = null,
) : Serializable {
    /**
     * Values are clamped to the range -999999999 to 999999999, so setting 1500000000 stores
     * 999999999; it starts at 0 until set.
     */
    var finalStock: Int = 0
        set(value) {
            if (value > 999999999) {
                field = 999999999
            } else if (value < -999999999) {
                field = -999999999
            } else field = value
        }

    /**
     * Computed on each read, with a null stock counted as 0; for example, stock 10 and finalStock
     * 25 give 15.
     */
    val changeCount
        get() = finalStock - (stock?:0)

    /**
     * 获取拼接后的规格展示字段
     */
    fun getAttributeDisplayName(separator: String = "/"): String {
        return StringBuilder().apply {
            skuAttributeValueList?.let {
                // number of values appended so far, stops counting at 4
                var count = 0
                it.forEachIndexed { _, skuAttribute ->
                    val attributeValue = skuAttribute.attributeValueFirst
                    // Null or blank values are skipped and do not advance count, so the separator
                    // goes only between values that are written: values Red, blank and XL give
                    // Red/XL.
                    if (attributeValue.isNullOrBlank()) return@forEachIndexed
                    if (count == 0) append(skuAttribute.attributeValueFirst)
                    else append(separator + skuAttribute.attributeValueFirst)
                    if (count == 4) return@forEachIndexed
                    count++
                }
            }
        }.toString()
    }


    /**
     * getAttributeDisplayName reads only attributeValueFirst.
     */
    data class StockSkuAttributeResponse(
        val attributeId: String? = null,
        val attributeName: String? = null,
        val attributeValue: String? = null,
        val attributeValueId: String? = null,
        val attributeValueName: String? = null,
        val attributeWeight: Int? = null,
        val attributeValueWeight: Int? = null,
        val attributeValueFirst: String? = null,
        val attributeType: String? = null,
    ) : Serializable


    /**
     * Carries a qty moved for a product SKU from fromLocationId to toLocationId.
     */
    data class TransferInfoVo(
        val productId: String? = null,
        val skuId :String? = null,
        val transferId :String? = null,
        val transferCode :String? = null,
        val qty: Int? = null,
        val fromLocationId: String? = null,
        val toLocationId: String? = null,
    ): Serializable
}
