package com.eltator.shop.setting.models

import com.google.gson.annotations.SerializedName as AlternateName
import unnamed.LiveUtils

data class StoreSpiderSettingVo(
    @field:AlternateName("domain")
    val domain: String?,
    @field:AlternateName("id")
    override val id: String?,
    @field:AlternateName("path")
    val path: String?,
) : IStorePrivacy {
    /**
     * Display text is built from domain followed by path, both nullable.
     */
    override fun getText(): String = LiveUtils.concatStrings(domain, path)
}
