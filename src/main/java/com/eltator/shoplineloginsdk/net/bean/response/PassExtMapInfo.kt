/*
 * Optional mobile and email values, each null when absent.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class PassExtMapInfo(
    val mobile: String? = null,
    val email: String? = null,
)
