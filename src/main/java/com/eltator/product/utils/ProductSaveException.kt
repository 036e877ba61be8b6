/*
 * Exception that records which save step failed, with an optional product id and cause.
 */
package com.eltator.product.utils

class ProductSaveException(
    val step: ProductSaveStep,
    message: String,
    val productId: String? = null,
    cause: Throwable? = null
) : IllegalStateException(message, cause)
