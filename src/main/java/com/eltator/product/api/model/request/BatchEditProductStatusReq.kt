/*
 * Request pairing a list of product IDs with one integer status.
 */
package com.eltator.product.api.model.request

data class BatchEditProductStatusReq(
                        val productIdList:List<String>,
                         val status:Int)
