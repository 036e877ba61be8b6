/*
 * Request with orderSeq, fulfillmentOrderSeq and message, all nullable strings defaulting to null.
 */
package com.eltator.order.api.model.detail

data class FulfillmentRequestCancelReq (
    
    val orderSeq: String? = null,
    
    val fulfillmentOrderSeq: String? = null,
    
    val message: String? = null
        
)
