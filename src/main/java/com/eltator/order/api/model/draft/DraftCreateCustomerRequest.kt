/*
 * Wraps optional user details in a request whose properties are all mutable.
 */
package com.eltator.order.api.model.draft

data class DraftCreateCustomerRequest(
    var userInfo: GenerateUserDTO? = null,
) {
    /**
     * Every field defaults to null, so the no-argument constructor works.
     */
    data class GenerateUserDTO(
        var email: String? = null,
        var mobile: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
    )
}
