/*
 * Immutable value of three strings, with data-class equality, copy and toString.
 */
package com.eltator.admin.live.stream.bean

data class ImGetSubscribeToken(

    val appId: String,
    val uid: String,
    val mediumSalesId: String,

    )
