/*
 * Pairs a required stoken with an optional RequestHeader in a mutable data class.
 */
package com.eltator.login.api.model

import com.eltator.shoplineloginsdk.net.bean.request.RequestHeader

data class ThirdBindReq(var requestHeader: RequestHeader? = null, var stoken: String)
