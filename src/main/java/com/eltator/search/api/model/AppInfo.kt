/*
 * Immutable data holder for app details; every field is nullable, so readers must handle null.
 */
package com.eltator.search.api.model

data class AppInfo(
    val appId: String?,

    val appKey: String?,

    val appHandle: String?,

    val appName: String?,

    val appLogo: String?,

    val isSaleChannel: Long?,

    val shopJumpUrl: String?,

    val isNewWindow: Boolean?
)
