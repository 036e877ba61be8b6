/*
 * Basic-setting form payload; only status is nullable, and every other field is a non-null string.
 */
package com.eltator.shop.setting.models

data class BasicSettingForm(
    val storeId: String,
    val name: String,
    val logoUrl: String,
    val email: String,
    val timezone: String,
    val status: Long?
)
