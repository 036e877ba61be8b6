/*
 * Declared open so it can be subclassed; its three ids default to null.
 */
package com.eltator.customer.api.model.request

open class QueryProfileRequest(
    val thirdId: String? = null,
    val thirdApp: String? = null,
    val uid: String? = null,

)
