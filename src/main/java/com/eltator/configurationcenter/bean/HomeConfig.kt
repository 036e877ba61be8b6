/*
 * Maps recommend keys to HomeWeChat entries from the remote "home" config; empty by default.
 */
package com.eltator.configurationcenter.bean

import unnamed.RemoteConfig

@RemoteConfig(
    groupCode = "mob-baseconfig",
    key = "home",
    previewGroupCode = "mob-baseconfig-preview",
)
data class HomeConfig(
    val recommend: Map<String, HomeWeChat> = HashMap()
)
