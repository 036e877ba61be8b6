package com.eltator.customer.ui

/** A customer's own marketing consent, as the server writes it (compared in lower case). */
enum class CustomerStatus(val value: String) {
    NOT_SUBSCRIBED("not_subscribed")
}
