/*
 * Holds an id with a domain and path, shown through IStorePrivacy; its text is
 * LiveUtils.concatStrings of domain, then path.
 */
package com.eltator.shop.setting.models

import com.google.gson.annotations.SerializedName
import unnamed.LiveUtils

data class StoreSpiderSettingVo(
    @field:SerializedName("domain")
    val domain: String?,
    @field:SerializedName("id")
    override val id: String?,
    @field:SerializedName("path")
    val path: String?,
) : IStorePrivacy {
    override fun getText(): String = LiveUtils.concatStrings(domain, path)
}
