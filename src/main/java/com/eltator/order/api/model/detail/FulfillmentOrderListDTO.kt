/*
 * Groups one fulfillment order with a location address and its order items; each part is nullable
 * and defaults to null.
 */
package com.eltator.order.api.model.detail

data class FulfillmentOrderListDTO(
    /**
     * 履约单信息
     */
    val fulfillmentOrder: FulfillmentOrderDTO? = null,
    
    /**
     * 仓库地址信息
     */
    val locationAddress: LocationAddressDTO? = null,
    
    /**
     * 履约单对应的订单商品
     */
    val fulfillmentItemList: List<OrderItemDTO>? = null
        
)
