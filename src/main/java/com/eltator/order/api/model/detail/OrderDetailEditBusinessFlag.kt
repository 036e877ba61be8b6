/*
 * Carries two boolean flags that stay false unless set, and is Serializable for Java
 * serialization.
 */
package com.eltator.order.api.model.detail

import java.io.Serializable

data class OrderDetailEditBusinessFlag(
    val singleAdjustNum: Boolean = false,
    val singleDelete: Boolean = false
): Serializable
