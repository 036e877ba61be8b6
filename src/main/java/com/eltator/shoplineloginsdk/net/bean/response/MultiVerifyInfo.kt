/*
 * Serializable holder of an account with its serialNo and stoken, all optional.
 */
package com.eltator.shoplineloginsdk.net.bean.response

import java.io.Serializable

data class  MultiVerifyInfo(
    val account: String? = null,
    val serialNo: String? = null,
    val stoken: String? = null,
):Serializable
