/*
 * Request body naming the domain to delete by its URL.
 */
package com.eltator.shop.setting.models

data class DeleteDomainReq(
    val domainUrl:String
)
