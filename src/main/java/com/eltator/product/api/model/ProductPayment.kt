/*
 * Selectable payment option: an id, a name and a mutable checked flag.
 */
package com.eltator.product.api.model

open class ProductPayment(
    val id: String,
    val name: String,
    var checked: Boolean = false
)
