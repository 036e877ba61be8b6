/*
 * Maps a path to the URL it redirects to.
 */
package com.eltator.shop.setting.models

data class RedirectConfig(
    val path: String,
    val redirectUrl: String
)
