/*
 * A named delivery option with a mutable checked selection flag.
 */
package com.eltator.product.api.model

class ProductDelivery(
    val id: String,
    val name: String,
    var checked: Boolean = false
)
