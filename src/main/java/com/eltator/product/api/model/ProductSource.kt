/*
 * Sources a product can come from, such as imports, migrations or OTHER.
 */
package com.eltator.product.api.model

enum class ProductSource {
    ELTATOR,
    ERP,
    CATCHER,
    ELTATOR_IMPORT,
    SHOPIFY_IMPORT,
    AMAZON_IMPORT,
    LIVE,
    SHOPLAZZA_IMPORT,
    OPENAPI,
    SHOPIFY_MIGRATE,
    MC,
    OTHER
}
