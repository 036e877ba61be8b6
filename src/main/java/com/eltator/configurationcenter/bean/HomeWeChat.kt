/*
 * Holds a QR code, title and message, each empty by default.
 */
package com.eltator.configurationcenter.bean

data class HomeWeChat(
    val QRCode: String = "",
    val title: String = "",
    val message: String = "",
)
