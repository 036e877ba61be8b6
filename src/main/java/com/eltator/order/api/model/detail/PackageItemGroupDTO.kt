/*
 * Groups a package's order items with a shipping-required flag, business type and location; every
 * field optional.
 */
package com.eltator.order.api.model.detail

data class PackageItemGroupDTO(

    val requireShipping: Boolean? = null,

    val businessType: Long? = null,

    val locationAddress: LocationAddressDTO? = null,

    val itemList: List<OrderItemDTO>? = null
)
