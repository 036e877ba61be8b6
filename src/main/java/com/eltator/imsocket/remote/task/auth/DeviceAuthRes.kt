/*
 * Immutable data holder with one chid string, compared by value.
 */
package com.eltator.imsocket.remote.task.auth

data class DeviceAuthRes(
    val chid: String
)
