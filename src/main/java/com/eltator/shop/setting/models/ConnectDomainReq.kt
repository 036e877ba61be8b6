/*
 * Request body for connecting a domain; provider and connect types default to 1 and 2.
 */
package com.eltator.shop.setting.models

data class ConnectDomainReq(
    val domainUrl: String,
    val dfpToken: String?,
    val domainServiceProviderType: Int = 1,
    val connectType: Int = 2,
)
