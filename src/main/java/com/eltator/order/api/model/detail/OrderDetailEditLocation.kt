/*
 * Carries a location's sequence and name, both optional, as a Java-serializable value.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class OrderDetailEditLocation(
    val locationSeq: String? = null,
    val name: String? = null,
): Serializable
