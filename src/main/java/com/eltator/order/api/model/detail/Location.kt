/*
 * Names a location by its sequence key; both fields default to null.
 */
package com.eltator.order.api.model.detail

data class Location(
    val locationSeq: String? = null,
    val name: String? = null,
)
