/*
 * Request holding orderSeq and fulfillmentOrderSeq as nullable strings; both default to null.
 */
package com.eltator.order.api.model.detail

data class FulfillmentRemindCloseReq (
        
    val orderSeq: String? = null,
    
    val fulfillmentOrderSeq: String? = null
        
)
