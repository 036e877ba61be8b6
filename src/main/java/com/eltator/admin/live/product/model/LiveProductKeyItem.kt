/*
 * Holds one product result with its SKU entries, every field nullable, plus a checked flag for
 * selection in the UI.
 */
package com.eltator.admin.live.product.model

data class LiveProductKeyItem(
    val sellerId: String?,
    val storedId: String?,
    val productId: String?,
    val title: String?,
    val imageList: List<String>?,
    val shelves: Boolean?,
    val trackerStock: Boolean?,
    val stock: Long?,
    val soldOut: Boolean?,
    val allowOversold: Boolean?,
    val skuList: List<SkuSearchResp>?,
    val single: Boolean?,
    val added: Boolean?,
    /**
     * 选中状态，非业务包含，用于操作UI
     */
    @Transient
    var checked: Boolean = false,
) {
    data class SkuSearchResp(
        val skuId: String?,
        val itemNo: String?,
        val stock: Long?,
        val price: Long?,
        val retainStock: Long?,
        val keywordList: List<String>?,
        val effective: Int?,
        val imageList: List<String>?,
        val attributeValueList: List<String>?,
        val trackerStock: Boolean?,
        val allowOversold: Boolean?,
        val soldOut: Boolean?,
    )
}
