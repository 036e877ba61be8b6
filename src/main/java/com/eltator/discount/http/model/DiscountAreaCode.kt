/*
 * Wraps one mutable country code, which may be null and defaults to null.
 */
package com.eltator.discount.http.model

data class DiscountAreaCode(var countryCode:String? = null)
