/*
 * Event data with a nullable Reason and optional email, phone and channel. Each Reason keeps its
 * own string value.
 */
package com.eltator.login.model

data class H5LoginIsRegisteredEvent(
    val reason: Reason?,
    val email: String?,
    val phone: String?,
    val channel: String?
) {

    enum class Reason(val value: String) {
        isRegistered("isRegistered"),
        usePasswordLogin("usePasswordLogin")
    }
}
