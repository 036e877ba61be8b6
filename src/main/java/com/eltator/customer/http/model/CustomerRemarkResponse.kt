/*
 * Returns customer remarks as a nullable list of ActionLogExtInfo entries.
 */
package com.eltator.customer.http.model

import com.eltator.customer.api.model.ActionLogExtInfo

data class CustomerRemarkResponse(
    val actionLogExtInfos: List<ActionLogExtInfo>?
)
