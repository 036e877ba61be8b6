/*
 * Lists the search types; SORTATION_NAME is the only one declared.
 */
package com.eltator.product.api.model.request

enum class SearchType {
    SORTATION_NAME
}
