/*
 * Data class holding one mutable, nullable async flag.
 */
package com.eltator.product.api.model

data class BatchEditProductStatusRsp(
    var async: Boolean?
)
