/*
 * Default product detail joining a late-set SPU and SKU with tags, categories, SEO and published
 * scopes. Call checkData before reading spu or sku, since reading an unset lateinit property
 * throws.
 */
package com.eltator.product.api.model

/**
 * 默认商品信息、
 */
open class ProductDetail {
    lateinit var spu: Spu // SPU
    lateinit var sku: ProductSku

    var tagList: List<String>? = null

    /** The number of the product's SKUs (0 until they are known). */
    val totalVariants: Int
        get() = if (this::sku.isInitialized) runCatching { sku.skuList.size }.getOrDefault(0) else 0

    fun checkData(): Boolean {
        return this::spu.isInitialized && this::sku.isInitialized && !spu.spuSeq.isNullOrEmpty()
    }

    var sortationList: List<SortationId>? = null  //品类id集合
    var seo: ProductSeo? = null

    var publishedScopeV2List: List<PublishedScopeV2>? = null

    /**
     * A null scope list gives an empty result, and entries with a null publishedScope are dropped.
     */
    fun publishedScopeIds(): List<String> {
        return (publishedScopeV2List ?: emptyList()).mapNotNull { it.publishedScope }
    }

}
