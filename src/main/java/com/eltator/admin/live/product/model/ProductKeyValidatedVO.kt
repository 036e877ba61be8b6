/*
 * Describes a keyword validation result: a store holds SPU entries, each SPU lists SKUs, and each
 * SKU lists keywords with an optional errorType.
 */
package com.eltator.admin.live.product.model

data class ProductKeyValidatedVO(
    val storeId: Long?,
    val mediumSalesId: String?,
    val productKeyVOS: List<SpuProductKeyVO>?
) {

    data class SpuProductKeyVO (
        val id: Long?,
        val spuId: String?,
        val defaultKey: String?,
        val skuList: List<SkuProductKeyVO>?
    )

    data class SkuProductKeyVO (
        val id: Long?,
        val spuId: String?,
        val skuId: String?,
        val keys: List<KeywordVO>?
    )

    data class KeywordVO (
        val keyword: String?,
        val errorType: String?
    )

    companion object {
        /**
         * This is the errorType value that marks a duplicated keyword.
         */
        const val ErrorDuplicated = "KEYWORD_DUPLICATED"
    }
}
