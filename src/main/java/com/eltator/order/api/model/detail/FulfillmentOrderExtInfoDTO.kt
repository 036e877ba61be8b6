/*
 * Holds optional application info and a nullable sendNotify Boolean, both defaulting to null.
 */
package com.eltator.order.api.model.detail

data class FulfillmentOrderExtInfoDTO(
    
    val applicationInfo: FulfillmentApplicationInfoDTO? = null,
    
    val sendNotify: Boolean? = null
        
)
