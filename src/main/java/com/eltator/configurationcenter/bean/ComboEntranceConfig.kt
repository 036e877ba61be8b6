package com.eltator.configurationcenter.bean

import unnamed.RemoteConfig

/**
 * Combo entrance configuration
 */
@RemoteConfig(
    groupCode = "mob-baseconfig",
    key = "comboEntrance",
    previewGroupCode = "mob-baseconfig-preview",
)
data class ComboEntranceConfig(
    /**
     * Combo Access Switch
     */
    val comboEntrance: Boolean = false,
    /**
     * Combo Web Link; `*` is replaced by the region
     */
    val comboH5Url: String = ""
) {

    /**
     * A null region returns the URL with `*` kept; a blank region removes every `*`. E.g.
     * "*.shop/combo" with "my" gives "my.shop/combo".
     */
    fun getComboUrl(region: String?): String {
        var comboUrl = comboH5Url
        return region?.let {
            comboUrl = comboH5Url.replace("*", it)
            comboUrl
        } ?: comboUrl
    }
}
