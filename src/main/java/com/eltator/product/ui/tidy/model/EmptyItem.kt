/*
 * Value holder for one text string, compared by content as a data class.
 */
package com.eltator.product.ui.tidy.model

data class EmptyItem(
    val emptyContent: String,
)
