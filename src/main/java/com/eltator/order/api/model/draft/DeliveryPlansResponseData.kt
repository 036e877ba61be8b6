/*
 * Holds one delivery plan as a read-only record; every field is nullable, so any of them may be
 * absent.
 */
package com.eltator.order.api.model.draft

/**
 * Data class equality and copy cover all twelve properties.
 */
data class DeliveryPlansResponseData(
    val deliveryId: String?,
    val deliveryName: String?,
    val deliveryDescription: String?,
    val deliveryCountryCodes: List<String>?,
    val expressTypeSource: Int?,
    val supportedAddressType: String?,
    val valueAddedServices: List<Int>?,
    val showDescriptionOnCheckout: Boolean?,
    val customerDeliveryAddressRequired: Boolean?,
    val supportedCheckoutTypes: List<Int>?,
    val supportedEmapType: String?,
    val totalFee: Long?,
)
