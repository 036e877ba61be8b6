/*
 * Request body for saving a product: the SPU, its SKUs, SEO data and publishing scopes.
 */
package com.eltator.product.api.model

class ProductSaveRequestDTO {
    var product: Spu? = null
    var skuList: List<EditSku>? = null
    var defaultSeo: SeoInfo? = null
    var seo: Map<String, SeoInfo>? = null
    var publishedScopeV2List: List<PublishedScopeV2>? = null
}
