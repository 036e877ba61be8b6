/*
 * Immutable data holder pairing a uid string with a token string.
 */
package com.eltator.imsocket.remote.task.auth

data class UserBindWithTokenInfo(
    val uid: String,
    val token: String
)
