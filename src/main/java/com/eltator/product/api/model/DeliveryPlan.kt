/*
 * Delivery option model whose fields are fixed once the object is built. Only deliveryId and
 * deliveryName must be non-null; all other fields may be absent. As a plain class, not a data
 * class, it has no generated equals or copy.
 */
package com.eltator.product.api.model

class DeliveryPlan(
    val deliveryId: String,
    val deliveryName: String,
    val supportedAddressType: String?,              //地址类型
    val showDescriptionOnCheckout: Boolean?,
    val temperatures: List<Int>?, //运输温度
    val operationReason: Int?,
    val customerDeliveryAddressRequired: Boolean?,  //是否需要顾客提供收货地址
    val valueAddedServices: List<Int>?,
    val supportedCheckoutTypes: List<Int>?, //服务方式
    val merchantId: String?,
    val storeId: String?,
    val priority: Long?,
    val status: Int?,   //状态
    val deliveryCountryCodes: List<String>?, //配送服务区域
    val deliveryDescription: Any?,
    val expressTypeCode: String?, //配送方式code
    val expressTypeSource: Int?,
)
