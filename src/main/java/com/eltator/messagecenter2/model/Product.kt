/*
 * Immutable product record in which only productId is required and every other field may be null.
 */
package com.eltator.messagecenter2.model

data class Product(
    val image: String?,
    val price: String?,
    val productId: String,
    val shelves: Boolean?,
    val soldOut: Boolean?,
    val stock: Int?,
    val title: String?
)
