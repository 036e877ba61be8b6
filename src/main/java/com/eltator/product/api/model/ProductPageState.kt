/*
 * States a product page can be in, including errors and content.
 */
package com.eltator.product.api.model

enum class ProductPageState {
    EMPTY,

    NO_SEARCH_RESULT,

    NET_ERROR,

    CONTENT
}
