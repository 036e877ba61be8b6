/*
 * Holds the access token of an authorization result; @Keep stops shrinking from removing or
 * renaming it.
 */
package com.eltator.admin.live.stream.bean

import androidx.annotation.Keep

@Keep
data class AuthData(
    val accessToken: String,
)
