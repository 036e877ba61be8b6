/*
 * Pairs an antiCode string with a bizName; both are required, with no defaults.
 */
package com.eltator.shoplineloginsdk.net.bean.request

data class AntiCode(
    val antiCode: String,
    val bizName: String
)
