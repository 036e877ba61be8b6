/*
 * Returns a non-blank menu code unchanged, while a blank one has any "admin." text removed.
 */
@file:JvmName("GetShopLogReqKt")

package com.eltator.shop.setting.models

import unnamed.NullSafeStrings

fun String.menuLocalized(): String {
    val key = NullSafeStrings.nullToEmpty(this)
    if (key.isNotBlank()) {
        return key
    }
    return NullSafeStrings.nullToEmpty(this.replace("admin.", ""))
}
