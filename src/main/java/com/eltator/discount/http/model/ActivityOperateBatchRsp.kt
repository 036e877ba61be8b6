/*
 * Batch operation response giving the success count, which may be null.
 */
package com.eltator.discount.http.model

data class ActivityOperateBatchRsp(
    val successCount: Int? = null
)
