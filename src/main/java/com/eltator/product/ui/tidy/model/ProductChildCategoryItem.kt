/*
 * Category entry linked to its parent id; count, selection and first/last flags can change in
 * place.
 */
package com.eltator.product.ui.tidy.model

data class ProductChildCategoryItem(
    val standardCategoryId: String,
    val parentCategoryId: String,
    val categoryName: String,
    var subCategoryCount: Long,
    var select: Boolean,
    var first: Boolean,
    var last: Boolean,
)
