package com.eltator.product.api.model.request

/**
 * infiniteStock must be given, allowOversold defaults to false, and quantity may be null.
 */
data class ProductCreateSkuInventory(
    /** 对应 skuList 的位置，从 0 开始 */
    val skuIndex: Int,
    /** true：单sku支持无限库存，false：不支持无限库存 */
    val infiniteStock: Boolean,
    /** true：允许超卖，false：不允许超卖 */
    val allowOversold: Boolean = false,
    val quantity: Long? = null,
) {
    /** The same inventory with its stock given as the SKU's available quantity. */
    constructor(skuIndex: Int, infiniteStock: Boolean, availableQuantity: Long) :
        this(skuIndex, infiniteStock, false, availableQuantity)
}
