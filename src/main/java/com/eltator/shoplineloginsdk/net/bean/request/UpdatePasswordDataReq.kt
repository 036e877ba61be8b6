/*
 * Request body whose four fields, header included, are all required and non-null.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class UpdatePasswordDataReq(
    val requestHeader: RequestHeader,
    val otp: String,
    val uid: String,
    val day: String
)
