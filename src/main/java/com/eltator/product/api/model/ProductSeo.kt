/*
 * Pairs a default SeoInfo with keyed SeoInfo entries, both nullable.
 */
package com.eltator.product.api.model

class ProductSeo {
    var seo: SeoInfo? = null
    var seoMap: Map<String, SeoInfo>? = null
}
