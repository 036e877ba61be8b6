/*
 * Request body carrying only the domain URL to be checked.
 */
package com.eltator.shop.setting.models

data class CheckDomainReq(
    val domainUrl: String,
)
