/*
 * Holds a store's registration config: check flag, id and type strings.
 */
package com.eltator.shop.setting.models

data class StoreRegisterConfigVo(
    val checkTag: Boolean,
    val id: Long,
    val thirdTypes: String?,
    val types: String?
)
