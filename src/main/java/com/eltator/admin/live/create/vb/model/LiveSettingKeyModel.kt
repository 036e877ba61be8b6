/*
 * Carries one name string as an immutable value with value-based equality.
 */
package com.eltator.admin.live.create.vb.model

data class LiveSettingKeyModel(
    val name: String
)
