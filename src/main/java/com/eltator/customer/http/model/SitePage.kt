/*
 * Site page id plus a name holding an optional default text.
 */
package com.eltator.customer.http.model

data class SitePage(
    val id: String?,
    val name: Name?
) {
    data class Name(
        val default: String?
    )
}
