/*
 * Parent-level category entry with id, parent id, name, fixed subcategory count and mutable
 * selection.
 */
package com.eltator.product.ui.tidy.model

data class ProductParentCategoryItem(
    val standardCategoryId: String,
    val parentCategoryId: String,
    val categoryName: String,
    val subCategoryCount: Long,
    var select: Boolean,
)
