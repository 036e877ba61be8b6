/*
 * Carries one product edit for an order: main order, sub order and product lines.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class SaveOrderProductEditRequest (
    val mainOrderSeq: String,
    val orderSeq: String,
    val productInfoList: List<SaveOrderProductInfo>
): Serializable
