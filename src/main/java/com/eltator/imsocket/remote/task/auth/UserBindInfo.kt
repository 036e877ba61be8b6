/*
 * Immutable data holder for the udbAppid, udbSubappid, uid and otp strings.
 */
package com.eltator.imsocket.remote.task.auth

data class UserBindInfo(
    val udbAppid: String,
    val udbSubappid: String,
    val uid: String,
    val otp: String
)
