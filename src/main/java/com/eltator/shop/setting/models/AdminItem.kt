/*
 * Immutable admin row holding AdminDetail's scalar fields without any privilege data.
 */
package com.eltator.shop.setting.models

data class AdminItem(
    val uid: String,
    val nickname: String,
    val roleType: Int,
    val email: String,
    val isActivity: Boolean
)
