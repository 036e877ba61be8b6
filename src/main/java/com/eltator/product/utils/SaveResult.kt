/*
 * Sealed set of three save outcomes; only Failure carries an exception.
 */
package com.eltator.product.utils

sealed interface SaveResult {
    object Idle : SaveResult
    data class Success(val responseCode: String?) : SaveResult
    data class Failure(val error: ProductSaveException) : SaveResult
}
