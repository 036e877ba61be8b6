/*
 * Request body holding a single required store handle.
 */
package com.eltator.shopmanage.api.model

data class SendVerifyCodeReq(val handle: String)
