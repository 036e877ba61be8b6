/*
 * Same strings as FulfillmentRequestCancelReq plus a nullable notifyCustomer Boolean; every field
 * defaults to null.
 */
package com.eltator.order.api.model.detail

data class FulfillmentRequestSubmitReq (
        
    val orderSeq: String? = null,
    
    val fulfillmentOrderSeq: String? = null,
    
    val message: String? = null,
    
    val notifyCustomer: Boolean? = null
        
)
