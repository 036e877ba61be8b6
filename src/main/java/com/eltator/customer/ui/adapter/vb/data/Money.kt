/*
 * Holds an amount as text together with its currency code, and it is Serializable for Java
 * serialization.
 */
package com.eltator.customer.ui.adapter.vb.data

import java.io.Serializable

data class Money(
    val amount: String?,
    val currency_code: String?,
) : Serializable{
    override fun toString(): String {
        return "Money(amount=$amount, currency_code=$currency_code)"
    }
}
