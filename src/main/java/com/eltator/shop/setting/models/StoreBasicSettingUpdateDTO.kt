/*
 * Carries optional fields for a store basic-setting update, each defaulting to null.
 */
package com.eltator.shop.setting.models

data class StoreBasicSettingUpdateDTO(
        val name: String? = null,
        val standardLogo: String? = null,
        val email: String? = null,
        val timezone: String? = null,
        val status: Long? = null
)
