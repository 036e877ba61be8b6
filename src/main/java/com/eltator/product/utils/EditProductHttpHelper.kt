package com.eltator.product.utils

object EditProductHttpHelper {
    suspend fun deleteProduct(productId: String) {
        // A single id goes through the batch delete call as a one-item list; failures propagate to
        // the caller.
        shopApi().productApi().batchDeleteProducts(arrayListOf(productId))
    }
}
