/*
 * Carries the page ids to customize in a list that cannot be null.
 */
package com.eltator.customer.http.model

data class CustomizePagesReq(
    val pageIds: List<String>,
)
